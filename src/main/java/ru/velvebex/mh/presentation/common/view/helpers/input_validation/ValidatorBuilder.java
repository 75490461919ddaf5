/*
 * Fluent builder that creates validation rules and adds them to a single Validator. Each add
 * method wraps a field in one rule type and returns the builder so calls can be chained. The order
 * of the add calls sets the order in which the checks run. That order decides which field gets
 * focus and which rule's message a field shows.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ValidatorBuilder {

    /**
     * build returns this same instance rather than a copy, so add calls made after build still
     * change the returned Validator.
     */
    private final Validator validator = new Validator();

    public ValidatorBuilder addRequiredValidation(EditText editText, String errorMessage) {
        validator.addValidation(new RequiredValidation(editText, errorMessage));
        return this;
    }

    /**
     * This overload shows the error on the TextInputLayout rather than on the EditText.
     */
    public ValidatorBuilder addRequiredValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        validator.addValidation(new RequiredValidation(textInputLayout, editText, errorMessage));
        return this;
    }

    public ValidatorBuilder addPhoneValidation(EditText editText, String errorMessage) {
        validator.addValidation(new PhoneValidation(editText, errorMessage));
        return this;
    }

    public ValidatorBuilder addPhoneValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        validator.addValidation(new PhoneValidation(textInputLayout, editText, errorMessage));
        return this;
    }

    /**
     * One rule accepts either a phone number or an email address; only this rule's errorMessage is
     * ever shown.
     */
    public ValidatorBuilder addPhoneEmailValidation(EditText editText, String errorMessage) {
        validator.addValidation(new PhoneEmailValidation(editText, errorMessage));
        return this;
    }

    public ValidatorBuilder addPhoneEmailValidation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        validator.addValidation(new PhoneEmailValidation(textInputLayout, editText, errorMessage));
        return this;
    }

    /**
     * Only an EditText form exists, so this rule's error always appears on the EditText itself;
     * empty input passes.
     */
    public ValidatorBuilder addNaturalNumberValidation(EditText editText, String errorMessage) {
        validator.addValidation(new NaturalNumberValidation(editText, errorMessage));
        return this;
    }

    /**
     * The error message and focus go to the left field, and the rule is keyed by the left field's
     * id.
     */
    public ValidatorBuilder addFieldEqualsValidation(EditText left, EditText right, String errorMessage) {
        validator.addValidation(new EqualsValidation(left, right, errorMessage));
        return this;
    }

    public Validator build() {
        return validator;
    }

}
