/*
 * Renders one row of a lazy list of pages. It is called with the row index, looks up the Page,
 * flags whether the row is first or last, and sends clicks to onSelectPage with that page.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velvebex.mh.shared.module.digitaltwin.data.Page

internal class PagesSheetItemContent(
  private val items: List<Page>,
  private val lastIndex: Int,
  private val onSelectPage: (Page) -> Unit,
) {
  @Composable
  public operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // An index outside items throws here, so the list's item count must not exceed items.size.
    val item = items[index]
    val isFirst = index == 0
    // lastIndex is supplied by the caller and not read from items. It must equal items.lastIndex
    // for the final row to be flagged; with three pages that is 2.
    val isLast = index == lastIndex
    // The click lambda is remembered per onSelectPage and item, so PageItemView gets the same
    // instance across recompositions until either one changes.
    PageItemView(
      page = item,
      isFirst = isFirst,
      isLast = isLast,
      modifier = Modifier.padding(horizontal = 16.dp),
      onClick = remember(onSelectPage, item) { { onSelectPage(item) } },
    )
  }
}
