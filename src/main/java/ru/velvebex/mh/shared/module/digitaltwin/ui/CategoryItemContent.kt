/*
 * Renders one category row of a lazy list by index. It casts the element to SearchItem and makes
 * the row clickable, so a tap reports that item's category through onSelected.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class CategoryItemContent(private val items: List<Any>, private val onSelected: (Any) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element at this index is not a SearchItem.
        val cat = items[index] as SearchItem
        // Click handler is remembered and recreated only when the callback or the item changes
        val onClick = remember(onSelected, cat) { SearchCategoryClick(onSelected, cat) }
        DgTwinSearchCategoryItem(cat, Modifier.clickable(onClick = onClick))
    }
}
