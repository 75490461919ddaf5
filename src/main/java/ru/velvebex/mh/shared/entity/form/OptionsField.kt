package ru.velvebex.mh.shared.entity.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.velvebex.mh.shared.data.WithId

/**
 * The field of a form whose value is set from a list of options. The class is an implementation of the field
 * of which options list is created in the constructor.
 * @param T type of the field. Defines the item type that will be used to create list of options for this field.
 * Must implement [WithId].
 * @param title text that should be used as the field label.
 * @param options a list of options to select one or more values from.
 * @param maxSelectedItems a maximal number of options that can be selected. A special value 0 means no limitations.
 * @param showChips true if selected options should be displayed as removable chips, false otherwise.
 * @param id the id of the field within the parent form.
 * @param defaultValue the initial active and edit value of the field.
 * @param validator Validator object or null if no validation is required.
 */
class OptionsField<T: WithId>(
    override val title: String,
    options: List<T>,
    maxSelectedItems: Int = 1,
    showChips: Boolean = true,
    id: String,
    defaultValue: List<T> = emptyList(),
    validator: Validator<List<T>>? = null
): AbstractOptionsField<T>(maxSelectedItems, showChips, id, defaultValue, validator) {
    /**
     * A list of options to select one or more values from.
     */
    override val options: MutableState<List<T>> = mutableStateOf(options)
}
