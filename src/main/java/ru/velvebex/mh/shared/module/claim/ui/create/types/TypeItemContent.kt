package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TypeItemContent(
    private val items: List<SearchResult.Item>,
    private val onTypeSelect: (SearchResult.Item) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // item.type must be non-null, otherwise NullPointerException is thrown before TypeItem is
        // drawn.
        TypeItem(item.type!!, item.searchTitle, { onTypeSelect(item) })
    }
}
