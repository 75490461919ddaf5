/*
 * Draws the page at a given index of items with DgTwinSearchPageItem and passes onSelected through
 * to it.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchPageItem

internal class PageItemContent(
    private val items: List<Any?>,
    private val onSelected: (Any) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items and its entry must be a SearchPageItem, or this throws.
        DgTwinSearchPageItem(
            item = items[index] as SearchPageItem,
            onSelected = onSelected,
        )
    }
}
