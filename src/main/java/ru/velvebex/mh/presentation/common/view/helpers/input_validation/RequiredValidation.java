/*
 * A validation rule that fails when the field's text is blank according to StringUtils.isBlank.
 * The error is shown on the EditText or on a wrapping TextInputLayout.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.core.utils.StringUtils;

public class RequiredValidation extends Validation {

    public RequiredValidation(EditText editText, String errorMessage) {
        super(editText, errorMessage);
    }

    public RequiredValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        super(textInputLayout, editText, errorMessage);
    }

    @Override
    protected boolean doValidate() {
        return !StringUtils.isBlank(getText().toString());
    }

}
