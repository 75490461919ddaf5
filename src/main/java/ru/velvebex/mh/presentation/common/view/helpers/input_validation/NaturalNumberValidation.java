/*
 * Accepts an empty field or a positive whole number that fits in an int.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

public class NaturalNumberValidation extends Validation {

    public NaturalNumberValidation(EditText editText, String errorMessage) {
        super(editText, errorMessage);
    }

    @Override
    protected boolean doValidate() {
        // Empty input passes, so a required rule has to be added as well if the field must be
        // filled.
        if (getText().toString().isEmpty()) {
            return true;
        }

        boolean isNatural = false;
        try {
            // Here "0" and "-4" fail, text like "1.5" or "abc" throws and fails, and "3000000000"
            // overflows int, throws and fails.
            if (Integer.parseInt(getText().toString()) > 0) {
                isNatural = true;
            }
        } catch (NumberFormatException ignored) {
        }
        return isNatural;
    }

}
