/*
 * Renders the page at a lazy-list index, marking whether it is first or last.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.velvebex.mh.dgtwin.model.Category

private class DgTwinItemContent(
    private val items: List<Category.Page>,
    private val lastIndex: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // With lastIndex 2, index 2 passes false, true.
        DgTwinPageItem(items[index], index == 0, index == lastIndex)
    }
}
