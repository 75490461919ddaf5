/*
 * Builds the query for the next house feed page from the loaded pages, or null when nothing more
 * can be loaded.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.house.data.HouseFeedItem
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.replaceParameter
import ru.velvebex.mh.shared.repository.parameter.ToDate
import ru.velvebex.mh.shared.ui.canLoadNext
import ru.velvebex.mh.shared.viewmodel.WatchState

fun <T : HouseFeedItem> houseFeedNextPageQuery(pages: List<WatchState<T>>): List<Parameter>? {
    val lastPage = pages.lastOrNull() ?: return null
    // Items are counted over all pages, and a page without a result counts as zero.
    val total = pages.sumOf { it.result?.items?.size ?: 0 }
    if (!pages.canLoadNext(total)) return null
    val result = lastPage.result ?: return null
    val lastItem = result.items.lastOrNull() ?: return null
    // The cursor is one below the last item's updated value (1000 gives ToDate(999)), placed into
    // the last page's own query.
    return replaceParameter(result.query, ToDate(lastItem.updated - 1L))
}
