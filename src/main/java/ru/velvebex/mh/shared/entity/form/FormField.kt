package ru.velvebex.mh.shared.entity.form

import androidx.compose.runtime.State
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * A base interface for a form field that accepts a value.
 * @param T type of the field.
 */
interface FormField<T>: WithTitle, WithStringId {
    /**
     * If the active value of the field differs from its default value.
     * @return false if the field contains its default value, true if different.
     */
    fun isChanged(): Boolean

    /**
     * Validate the value of the field.
     * @return true if no validation is required or if the value of the field passed the validation,
     * false otherwise.
     */
    fun validate(): Boolean
    /**
     * Changes only the edit value. apply() copies it to the active value, and apply(value) sets
     * both.
     */
    fun change(value: T)
    fun reset()
    val activeValue: State<T>
    fun apply()
    fun apply(value: T)
    val editValue: State<T>
    /**
     * Set by validate(); null when the last check passed.
     */
    val validationError: State<String?>
}
