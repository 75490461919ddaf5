package ru.velvebex.mh.shared.entity.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * A class implementing common functionality of fields.
 * @param T type of the field.
 * @param id the id of the field within the parent form.
 * @param defaultValue the initial active and edit value of the field.
 * @param validator Validator object or null if no validation is required.
 */
abstract class AbstractFormField<T>(
    override val id: String,
    val defaultValue: T,
    val validator: Validator<T>?
): FormField<T> {
    override val validationError: MutableState<String?> = mutableStateOf(null)

    protected val _editValue = mutableStateOf(defaultValue)
    override val editValue: State<T>
        get() = _editValue

    protected val _activeValue = mutableStateOf(defaultValue)
    override val activeValue: State<T>
        get() = _activeValue

    /**
     * Compares the applied value, not the edit value, so edits not yet applied do not count as a
     * change.
     */
    override fun isChanged(): Boolean = _activeValue.value != defaultValue

    override fun change(value: T) {
        _editValue.value = value
    }

    override fun reset() {
        // Only the edit value is restored; the active value keeps its last applied value until
        // apply() is called.
        _editValue.value = defaultValue
    }

    override fun apply() {
        _activeValue.value = _editValue.value
    }

    override fun apply(value: T) {
        _editValue.value = value
        _activeValue.value = value
    }

    override fun validate(): Boolean {
        // Checks the edit value. With no validator the error is null, so any earlier error is
        // cleared and true is returned.
        val error = validator?.validate(editValue.value)
        validationError.value = error
        return error == null
    }
}
