/*
 * Draws one lazy-list row: casts the item to Category.Page and flags whether it is first or last.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.velvebex.mh.dgtwin.model.Category

internal class SearchSheetPageItemContent(
    private val items: List<Any?>,
    private val totalCount: Int,
    private val onPageSelect: (Category.Page) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as Category.Page
        // With totalCount 5, index 4 and above pass true as the last flag; with totalCount 0,
        // every index passes true.
        SearchPageItem(item, index == 0, index >= (totalCount - 1), onPageSelect)
    }
}
