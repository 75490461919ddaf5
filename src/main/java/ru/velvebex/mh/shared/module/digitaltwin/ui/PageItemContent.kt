/*
 * Renders one page row of a lazy list by index. It casts the element to SearchItemPage and makes
 * the row clickable, so a tap reports that item's page through onSelected.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class PageItemContent(private val items: List<Any>, private val onSelected: (Any) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element at this index is not a SearchItemPage.
        val page = items[index] as SearchItemPage
        // Click handler is remembered and recreated only when the callback or the item changes
        val onClick = remember(onSelected, page) { SearchPageClick(onSelected, page) }
        DgTwinSearchPageItem(page, Modifier.clickable(onClick = onClick))
    }
}
