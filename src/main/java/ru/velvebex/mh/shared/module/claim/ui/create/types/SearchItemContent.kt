/*
 * Draws SearchItem for the item at a lazy-list index and passes that same item to onTypeSelect
 * through SearchItem's callback.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SearchItemContent(
    private val items: List<SearchResult.Item>,
    private val onTypeSelect: (SearchResult.Item) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        SearchItem(item = item) { onTypeSelect(item) }
    }
}
