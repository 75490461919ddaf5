/*
 * Draws one filter chip per lazy-list index, choosing the chip composable by the filter page's
 * type and passing it that filter's current selection.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

class DgTwinFiltersRowItemContent(
    private val items: List<Any>,
    private val filters: FiltersViewModel,
    private val darkMode: Boolean,
    private val currentSelection: State<Map<String, List<String>>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item must be a Category.Page.Filter; any other element throws ClassCastException.
        val filterPage = items[index] as Category.Page.Filter
        // A filter with no entry in the selection map gets an empty list.
        val selection = currentSelection.value[filterPage.id].orEmpty()
        // Any type other than these four draws nothing, leaving an empty item.
        when (filterPage.type) {
            "choice", "single" ->
                DgTwinFilterChipChoice(filters, filterPage, selection, darkMode)

            "datetime" ->
                DgTwinFilterChipDate(filters, filterPage, selection, darkMode)

            "text" ->
                DgTwinFilterChipText(filters, filterPage, selection, darkMode)
        }
    }
}
