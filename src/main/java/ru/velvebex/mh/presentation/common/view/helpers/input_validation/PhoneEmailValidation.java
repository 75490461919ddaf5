/*
 * Accepts text that is either a phone number or an email address. It combines two inner rules on
 * the same field. Only their checks are reused, and errors come from this instance's own message.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PhoneEmailValidation extends Validation {

    private final Validation phoneValidation;
    private final EmailValidation emailValidation;

    public PhoneEmailValidation(EditText editText, String errorMessage) {
        super(editText, errorMessage);
        // The inner rules get a null message because only their doValidate is called; their
        // validate, which would set an error, is never used.
        this.phoneValidation = new PhoneValidation(editText, null);
        this.emailValidation = new EmailValidation(editText, null);
    }

    public PhoneEmailValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        super(textInputLayout, editText, errorMessage);
        this.phoneValidation = new PhoneValidation(textInputLayout, editText, null);
        this.emailValidation = new EmailValidation(textInputLayout, editText, null);
    }

    @Override
    protected boolean doValidate() {
        // The phone check runs first; the email check runs only if the phone check fails.
        return phoneValidation.doValidate() || emailValidation.doValidate();
    }

}
