/*
 * A validation rule that passes when ValidationUtils.isPhone accepts the field's current text. The
 * error goes to the EditText or to a wrapping TextInputLayout.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PhoneValidation extends Validation {

    public PhoneValidation(EditText editText, String errorMessage) {
        super(editText, errorMessage);
    }

    public PhoneValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        super(textInputLayout, editText, errorMessage);
    }

    @Override
    protected boolean doValidate() {
        return ValidationUtils.isPhone(getText());
    }

}
