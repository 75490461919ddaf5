/*
 * Draws the category at a given index of items with DgTwinSearchCategoryItem and passes onSelected
 * through to it.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchCategoryItem

/**
 * Содержимое элемента списка категорий: отрисовывает категорию по индексу.
 */
internal class CategoryItemContent(
    private val items: List<Any?>,
    private val onSelected: (Any) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items and its entry must be a SearchCategoryItem, or the lookup
        // or the cast throws.
        DgTwinSearchCategoryItem(
            item = items[index] as SearchCategoryItem,
            onSelected = onSelected,
        )
    }
}
