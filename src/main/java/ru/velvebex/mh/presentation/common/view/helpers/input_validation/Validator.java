/*
 * Runs a list of validations in the order they were added and reports whether all of them passed.
 * It remembers which fields have already failed during the current run, so each field shows at
 * most one error. Focus moves to the first field that fails.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Validator {

    private final List<Validation> validationList = new ArrayList<>();
    /**
     * Holds the view ids of fields that failed in the current run; it is cleared at the start of
     * each validate call.
     */
    private final Set<Integer> invalidEdits = new HashSet<>();

    public void addValidation(Validation validation) {
        validationList.add(validation);
    }

    public boolean validate() {
        boolean hasErrors = false;
        invalidEdits.clear();
        for (Validation validation : validationList) {
            int editTextId = validation.getEditText().getId();
            // Later rules for a field that already failed are skipped, so only the first failing
            // rule's message shows. Because fields are keyed by id, two fields with the same id,
            // such as both lacking one, are treated as the same field.
            if (invalidEdits.contains(editTextId)) {
                continue;
            }

            if (!validation.validate()) {
                // The set is still empty only for the first failure in this run, so focus goes to
                // the earliest failing field.
                if (invalidEdits.size() == 0) {
                    validation.getEditText().requestFocus();
                }
                invalidEdits.add(editTextId);
                hasErrors = true;
            }
        }
        // The loop never stops early, so every field gets its own error shown in a single pass.
        return !hasErrors;
    }

}
