package ru.velvebex.mh.shared.entity.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KClass
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.repository.Parameter

/**
 * The field of a form whose value is set from a list of options. The class is an implementation of the field
 * of which options list is fetched using the parameters defined in [firstPageQuery].
 * The list of options is initially empty.
 * @param T type of the field. Defines the item type that will be used to create list of options for this field.
 * Must implement [WithId].
 * @param title text that should be used as the field label.
 * @param type the class of the option items.
 * @param firstPageQuery the parameters of the query for the first page of options.
 * @param maxSelectedItems a maximal number of options that can be selected. A special value 0 means no limitations.
 * @param showChips true if selected options should be displayed as removable chips, false otherwise.
 * @param id the id of the field within the parent form.
 * @param defaultValue the initial active and edit value of the field.
 * @param validator Validator object.
 */
class QueryOptionsField<T: WithId>(
    override val title: String?,
    val type: KClass<T>,
    val firstPageQuery: List<Parameter>,
    maxSelectedItems: Int,
    showChips: Boolean = true,
    id: String,
    defaultValue: List<T>,
    validator: Validator<List<T>>
): AbstractOptionsField<T>(maxSelectedItems, showChips, id, defaultValue, validator) {
    /**
     * A list of options to select one or more values from.
     */
    override val options: MutableState<List<T>> = mutableStateOf(emptyList())
}
