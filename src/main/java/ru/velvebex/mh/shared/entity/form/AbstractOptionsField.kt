package ru.velvebex.mh.shared.entity.form

import androidx.compose.runtime.State
import ru.velvebex.mh.shared.data.WithId

/**
 * A class implementing common functionality of fields whose values are set using a list of options.
 * [T] must implement [WithId]. [AbstractOptionsField] is a base class for [OptionsField] and [QueryOptionsField].
 * @param T type of the field.
 * @param maxSelectedItems a maximal number of options that can be selected. A special value 0 means no limitations.
 * @param showChips true if selected options should be displayed as removable chips, false otherwise.
 * @param id the id of the field within the parent form.
 * @param defaultValue the initial active and edit value of the field.
 * @param validator Validator object or null if no validation is required.
 */
abstract class AbstractOptionsField<T: WithId>(
    val maxSelectedItems: Int,
    val showChips: Boolean,
    id: String,
    defaultValue: List<T>,
    validator: Validator<List<T>>?
): AbstractFormField<List<T>>(id, defaultValue, validator) {
    /**
     * A list of options to select one or more values from.
     */
    abstract val options: State<List<T>>

    /**
     * Toggle the option.
     * If the option was in the list of selected options it's removed from the list,
     * otherwise it's added to the list.
     * The method may change the currently selected set in the same way as a human would do it using the GUI.
     */
    fun toggleOption(option: T) {
        val currentValue = _editValue.value
        // Selection is matched by equality, not by id. With maxSelectedItems 2, toggling c on [a,
        // b] gives [b, c]: the oldest picks are dropped. With 1, a new pick replaces the old one.
        if (currentValue.indexOf(option) < 0) {
            // The option is not yet in the list, make it checked
            val newValue = currentValue + option
            // If not allowed to have more than maxSelectedItems options selected, remove the redundant.
            _editValue.value = if (maxSelectedItems > 0) newValue.takeLast(maxSelectedItems) else newValue
        } else  {
            // The option is in the list, make it unchecked
            _editValue.value = currentValue - option
        }
    }

    /**
     * All options in [options] are removed from the list of selected options.
     */
    fun removeAll(options: List<T>) {
        val currentValue = _editValue.value
        // Removes every occurrence of each given option; options that are not selected are
        // ignored. Only the edit value changes, so apply() is needed for the active value.
        _editValue.value = currentValue - options
    }
}
