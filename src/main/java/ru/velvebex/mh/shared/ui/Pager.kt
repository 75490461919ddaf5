/*
 * Builds an ordered run of pages from a WatchComponent's cached query results and decides whether
 * another page can be fetched. getPages starts at the first-page query and follows each next query
 * while a cached result exists. By default it then drops every cached result outside that chain.
 * canLoadNext and defaultNextPageQuery check the last page for emptiness and for its total-count
 * and last-page attributes, and if more pages remain they increase the Page parameter by one.
 */
package ru.velvebex.mh.shared.ui

import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.replaceParameter
import ru.velvebex.mh.shared.repository.attribute.IsLastPage
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.viewmodel.WatchState

/**
 * Returns the pages it found, plus either the first query that had no cached result or null when
 * nextQuery ended the chain.
 */
fun <T : Any> WatchComponent<T>.getPages(
        firstPageQuery: List<Parameter>,
        nextQuery: (List<WatchState<T>>) -> List<Parameter>? = ::defaultNextPageQuery,
        removeOther: Boolean = true
): Pages<T> {
        val allResults = getAll()
        val processed = HashSet<List<Parameter>>()
        val pages = mutableListOf<WatchState<T>>()
        var query: List<Parameter>? = firstPageQuery
        while (query != null) {
                // The query is recorded before the lookup, so a missing query's key is also kept
                // out of the removal set.
                processed += query
                val result = allResults[query]
                if (result != null) {
                        pages += result
                        query = nextQuery(pages)
                } else {
                        // A gap stops the walk, and query keeps the missing key, which is returned
                        // as Pages.next.
                        break
                }
        }
        if (removeOther) {
                // Example: with pages 1, 2 and 5 cached and page 3 missing, the walk stops at 3,
                // so page 5 is removed.
                val toRemove = allResults.keys - processed
                if (toRemove.isNotEmpty()) {
                        removeAll(toRemove)
                }
        }
        return Pages(pages, query)
}

/**
 * Returns true when there are no pages. Returns false while the last page is loading, has no
 * result or is empty, when itemCount reaches TotalItemsCount, or when IsLastPage is set. A
 * negative itemCount skips the count check.
 */
fun <T> List<WatchState<T>>.canLoadNext(itemCount: Int = -1): Boolean {
        val lastPage = lastOrNull() ?: return true
        val lastResult = lastPage.result
        if (!lastPage.loading && lastResult != null) {
                if (lastResult.items.isEmpty()) {
                        return false
                }
                if (itemCount >= 0) {
                        val totalItemsCount =
                                lastResult.attributes.find { it is TotalItemsCount } as TotalItemsCount?
                        if (totalItemsCount != null && itemCount >= totalItemsCount.itemsCount) {
                                return false
                        }
                }
                val isLastPage = lastResult.attributes.find { it is IsLastPage } as IsLastPage?
                if (isLastPage != null && isLastPage.isLastPage) {
                        return false;
                }
                return true;
        }
        return false;
}

fun <T> defaultNextPageQuery(pages: List<WatchState<T>>): List<Parameter>? {
        val lastPage = pages.lastOrNull() ?: return null
        // Counts items across all pages, and a page with no result counts as zero.
        val itemsCount = pages.sumOf { it.result?.items?.size ?: 0 }
        if (!pages.canLoadNext(itemsCount)) {
                return null
        }
        val query = lastPage.result?.query
        if (query != null) {
                // The last result's query must carry a Page parameter; for example, page 2 is
                // replaced by Page(3).
                val page = query.getRequiredParameter(Page::class).page
                return query.replaceParameter(Page(page + 1))
        }
        return null
}
