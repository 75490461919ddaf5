/*
 * Base class for single-field validation rules. Subclasses implement only doValidate; validate
 * runs that check and, on failure, shows errorMessage. The error goes on the TextInputLayout when
 * one was given, otherwise on the EditText.
 */
package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class Validation {

    protected final String errorMessage;
    protected final EditText editText;
    /**
     * Not final, because only the three-argument constructor sets it; it stays null otherwise.
     */
    protected TextInputLayout textInputLayout;

    public Validation(EditText editText, String errorMessage) {
        this.editText = editText;
        this.errorMessage = errorMessage;
    }

    public Validation(TextInputLayout textInputLayout, EditText editText, String errorMessage) {
        this(editText, errorMessage);
        this.textInputLayout = textInputLayout;
    }

    protected abstract boolean doValidate();

    /**
     * A passing check returns right away without touching any error already shown; on failure the
     * error is set and false is returned.
     */
    public boolean validate() {
        if (doValidate()) {
            return true;
        }
        if (textInputLayout != null) {
            textInputLayout.setError(errorMessage);
        } else {
            editText.setError(errorMessage);
        }
        return false;
    }

    public EditText getEditText() {
        return editText;
    }

    protected CharSequence getText() {
        return editText.getText();
    }

}
