/*
 * Keeps two copies of a filter selection: a draft that edits change, and an applied copy that only
 * apply sets and that encodeParameters reads. Both map a filter id to a list of string values, and
 * the filter's type in filters decides what those values mean. Each change replaces the whole map,
 * so collectors of the state flows see a new value every time.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.content.Context
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.SortOrder

class FiltersViewModel {

    /**
     * Gson writes each parameter as an object with identity and value fields. The value is a list,
     * a string or a start/end map, depending on the subclass.
     */
    private sealed class FilterParameter<T>(val identity: String, val value: T)

    private class OptionsFilterParameter(identity: String, options: List<String>) :
        FilterParameter<List<String>>(identity, options)

    private class StringFilterParameter(identity: String, value: String) :
        FilterParameter<String>(identity, value)

    val filters = MutableStateFlow<List<Category.Page.Filter>>(emptyList())
    val currentFilterId = MutableStateFlow<String?>(null)
    /**
     * This is the draft selection. encodeParameters does not see it until apply copies it into
     * activeSelection.
     */
    val currentSelection = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val activeSelection = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val hiddenFilterIds = MutableStateFlow<Set<String>>(emptySet())

    fun setHiddenFilterIds(filterIds: Set<String>) {
        hiddenFilterIds.value = filterIds
    }

    /**
     * If no filter has this id, the type is null and matches neither string, so the result is
     * false.
     */
    fun isSingleValue(filterId: String) =
        filters.value.firstOrNull { it.id == filterId }?.type.let { it == "single" || it == "datetime" }

    /**
     * Toggling a chosen option removes it. For single and datetime filters a new option replaces
     * the old one, so ["a"] then "b" gives ["b"]. Toggling "b" again leaves an empty list in the
     * map, and encoding skips it.
     */
    fun toggleOption(filterId: String, optionId: String) {
        val selection = currentSelection.value.toMutableMap()
        val options = selection[filterId] ?: emptyList()
        val selectedOption = options.toMutableList()
        val optionIndex = selectedOption.indexOf(optionId)
        if (optionIndex >= 0) {
            selectedOption.removeAt(optionIndex)
        } else {
            if (isSingleValue(filterId)) {
                selectedOption.clear()
            }
            selectedOption.add(optionId)
        }
        selection[filterId] = selectedOption
        currentSelection.value = selection
    }

    /**
     * Clearing one filter drops its key from the draft. Rolling back restores that filter's
     * applied value, or drops the key if nothing was applied.
     */
    fun clear(filterId: String) = setFilter(filterId, null)
    fun rollback(filterId: String) = setFilter(filterId, activeSelection.value[filterId])

    fun clear() {
        currentSelection.value = emptyMap()
    }

    fun rollback() {
        currentSelection.value = activeSelection.value
    }

    /**
     * A null value removes the key instead of storing null.
     */
    fun setFilter(filterId: String, value: List<String>?) {
        currentSelection.value = currentSelection.value.toMutableMap().also {
            if (value != null) {
                it[filterId] = value
            } else {
                it.remove(filterId)
            }
        }
    }

    fun apply() {
        activeSelection.value = currentSelection.value
    }

    fun updateFilters(newFilters: List<Category.Page.Filter>) {
        filters.value = newFilters
    }

    fun selectFilter(filterId: String?) {
        currentFilterId.value = filterId
    }

    /**
     * Returns null, not an empty JSON array, when no applied filter yields a parameter.
     */
    fun encodeParameters(excludeId: Set<String> = emptySet()): String? {
        return buildParameters(excludeId)
            .takeIf { it.isNotEmpty() }
            ?.let { GsonBuilder().create().toJson(it) }
    }

    private fun buildParameters(excludeId: Set<String>): List<FilterParameter<*>> {
        val activeFilters = activeSelection.value
        val parameters = mutableListOf<FilterParameter<*>>()
        // Output follows the order of filters. Applied ids that match no filter are ignored.
        filters.value.forEach { filter ->
            when {
                activeFilters[filter.id] == null ||
                        activeFilters[filter.id].orEmpty().isEmpty() ||
                        excludeId.contains(filter.id) -> {
                    // no selection or excluded
                }
                filter.type == "choice" || filter.type == "single" ->
                    parameters.add(OptionsFilterParameter(filter.id, activeFilters[filter.id].orEmpty()))
                // Only the first value is sent, and a blank string adds nothing.
                filter.type == "text" -> {
                    activeFilters[filter.id].orEmpty().first().takeIf { text -> text.isNotBlank() }?.let {
                        parameters.add(
                            StringFilterParameter(filter.id, it)
                        )
                    }
                }
                // Expects two epoch-millisecond strings, first the start and then the end. If
                // either is missing or not a number, the filter is skipped. A value of 0 becomes
                // 1970-01-01T00:00:00.000Z, and the Z is literal text.
                filter.type == "datetime" -> {
                    val ids = activeFilters[filter.id]
                    val from = ids?.getOrNull(0)?.toLongOrNull()
                    val to = ids?.getOrNull(1)?.toLongOrNull()
                    if (from != null && to != null) {
                        val formatter = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US)
                        formatter.timeZone = TimeZone.getTimeZone("UTC")
                        parameters.add(
                            DateRangeFilterParameter(
                                filter.id,
                                start = formatter.format(Date(from)),
                                end = formatter.format(Date(to))
                            )
                        )
                    }
                }
            }
        }
        return parameters
    }

    private class DateRangeFilterParameter(
        identity: String,
        start: String,
        end: String,
    ) : FilterParameter<Map<String, String>>(
        identity,
        mapOf(
            "start" to start,
            "end" to end
        )
    )

    companion object {

        /**
         * The result has the order already applied, so encodeParameters includes it at once.
         */
        fun createSort(context: Context, order: SortOrder = SortOrder.Ascending): FiltersViewModel {
            val filter = Category.Page.Filter.createSort(context)
            return FiltersViewModel().also {
                it.updateFilters(listOf(filter))
                it.toggleOption(filter.id, order.name)
                it.apply()
            }
        }
    }
}
