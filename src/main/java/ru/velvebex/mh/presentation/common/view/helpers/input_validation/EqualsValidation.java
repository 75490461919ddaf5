/*
 * Checks that two fields hold identical text; any error appears on the left field.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

/**
 * Валидация сравнения 2-х полей
 */
public class EqualsValidation extends Validation {

    protected final EditText etxtLeft;
    protected final EditText etxtRight;

    public EqualsValidation(EditText left, EditText right, String errorMessage) {
        // The left field is the one registered with the base class, so it receives the error and
        // is the one Validator focuses and keys by id.
        super(left, errorMessage);
        etxtLeft = left;
        etxtRight = right;
    }

    @Override
    protected boolean doValidate() {
        // Exact, case-sensitive string comparison; two empty fields count as equal.
        return etxtLeft.getText().toString().equals(etxtRight.getText().toString());
    }

}
