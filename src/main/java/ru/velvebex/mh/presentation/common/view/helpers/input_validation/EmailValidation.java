/*
 * A validation rule that passes when ValidationUtils.isEmail accepts the field's current text. It
 * can attach its error either to the EditText or to a wrapping TextInputLayout.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class EmailValidation extends Validation {

    public EmailValidation(EditText editText, String errorMessage) {
        super(editText, errorMessage);
    }

    public EmailValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        super(textInputLayout, editText, errorMessage);
    }

    @Override
    protected boolean doValidate() {
        return ValidationUtils.isEmail(getText());
    }

}
