/*
 * Keeps a forward-only list of result pages for a repository query and publishes their merged
 * state through both a Compose state and a StateFlow. Construction and every query change clear
 * the pages and launch loading of the first page. Callers then call loadNextPage, usually guarded
 * by canLoadNext, to append a page built from a NextPageQuery attribute or an incremented Page
 * parameter. Repository events either patch loaded items through ItemMutator or, debounced by 500
 * ms, reload every loaded page. Page updates from loading and mutation go through updatePage on
 * the Main dispatcher, which rebuilds the combined state and pushes it through changeState.
 */
package ru.velvebex.mh.shared.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.shared.repository.ItemMutator
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.SyncableRepository
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.attribute.NextPageQuery
import ru.velvebex.mh.shared.repository.attribute.PageCount
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.Page

/**
 * Watches for pages data changes
 * Supports only forward paging
 */
class PagingQueryWatcher<T : Any> internal constructor(
    val repository: Repository<T>,
    val scope: CoroutineScope,
    query: List<Parameter>?,
) : IWatcher<T> {
    /**
     * Combined state of all pages; changeState and reloadAllPages write it together with flow so
     * both hold the same value.
     */
    override val state = mutableStateOf(WatchState<T>(null))

    override val flow = MutableStateFlow(WatchState<T>(null))

    /**
     * Pages flow
     */
    val pages = MutableStateFlow<List<PageInfo<T>>>(emptyList())

    @Volatile
    var query: List<Parameter>? = query
        set(value) {
            // Only a list that differs by equals restarts watching, which clears the pages and
            // loads the first page of the new query; assigning an equal list changes nothing.
            val old = field
            field = value
            if (value != old) {
                startWatching()
            }
        }

    /**
     * watchJob holds the event collection; reloadPagesJob holds the pending debounced reload,
     * launched as a child of that collection.
     */
    private @Volatile var watchJob: Job? = null
    private @Volatile var reloadPagesJob: Job? = null

    init {
        startWatching()
        watchJob = scope.launch {
            repository.events.collect { evt ->
                if (evt !is ItemMutator<*>) {
                    // Cancelling the pending reload before scheduling a new one debounces bursts:
                    // events arriving 100 ms apart cause a single reload 500 ms after the last
                    // one.
                    reloadPagesJob?.cancel()
                    reloadPagesJob = launch {
                        delay(500)
                        reloadAllPages()
                    }
                    return@collect
                }
                val mutator = evt as ItemMutator<T>
                // Pages where no item changed are dropped here, so only changed pages are pushed
                // through updatePage.
                val newPages = pages.value.mapNotNull { page -> page.mutateItems(mutator) }
                for (page in newPages) {
                    withContext(Dispatchers.Main) { updatePage(page) }
                }
            }
        }
    }

    private fun startWatching() {
        // Clearing first makes loadNextPage take its first-page branch; with a null query it
        // returns false and nothing loads.
        pages.value = emptyList()
        scope.launch { loadNextPage() }
    }

    /**
     * Replace query parameter
     */
    override fun replaceParameter(parameter: Parameter) {
        val q = (query ?: emptyList()).toMutableList()
        // Parameters are matched by runtime class, so [Page(1), Count(20)] with Page(3) becomes
        // [Page(3), Count(20)], while a parameter of a new class is appended.
        val i = q.indexOfFirst { parameter::class.isInstance(it) }
        if (i == -1) q.add(parameter) else q[i] = parameter
        query = q // Watching will be restarted if query changed
    }

    /**
     * Refresh state
     * Doesn't delete current data on success
     */
    override suspend fun refresh() {
        // A syncable repository only syncs each loaded page's query here; the watcher's own state
        // changes only through whatever the repository later emits on events.
        if (repository !is SyncableRepository<T>) {
            reloadAllPages()
            return
        }
        val queries = pages.value.map { page -> page.query }
        for (query in queries) repository.sync(query)
    }

    /**
     * Drop all pages and load first page
     */
    override fun retry() {
        startWatching()
    }

    // Reloads all currently loaded pages
    internal suspend fun reloadAllPages() {
        val queries = pages.value.map { page -> page.query }
        if (queries.isEmpty()) return
        var state = flow.value
        var reloadedPages: List<PageInfo<T>> = emptyList()
        // Pages are queried one after another; any exception abandons the whole reload, keeps the
        // old pages and sets only the error on the combined state.
        state = try {
            val result = queries
                .map { query -> repository.query(query) }
            reloadedPages = queries.zip(result) { q, r ->
                PageInfo(q, WatchState(result = r, loading = false, version = state.version + 1, error = null))
            }
            state.copy(
                loading = false,
                version = state.version + 1,
                result = QueryResult(
                    query = query ?: queries.first(),
                    items = result.flatMap { it.items },
                    attributes = result.map { it.attributes }.firstOrNull { it.isNotEmpty() } ?: emptyList(),
                ),
                error = null,
            )
        } catch (t: Exception) {
            state.copy(
                loading = false,
                version = state.version + 1,
                error = t,
            )
        }
        withContext(Dispatchers.Main) {
            // Pages are matched by query equality, so a page appended during the reload keeps its
            // own state.
            pages.value = pages.value.map { p -> reloadedPages.firstOrNull { it.query == p.query } ?: p }
            flow.value = state
            this@PagingQueryWatcher.state.value = state
        }
    }

    /**
     * Load page after last loaded or first page
     */
    suspend fun loadNextPage(): Boolean {
        val pages = this.pages.value
        val lastPage = pages.lastOrNull()
        var pageToLoad: PageInfo<T>? = null
        var newPage: PageInfo<T>? = null
        if (lastPage == null) { // First page
            newPage = PageInfo(
                (query ?: return false).toMutableList(),
            )
        } else { // Next page
            val page = lastPage.state.result
            val pageCount = page?.attributes?.filterIsInstance<PageCount>()?.firstOrNull()
            when {
                lastPage.state.loading -> return false
                page?.items?.isEmpty() == true -> return false
                // A PageCount of 0 is treated as unknown; with PageCount 5 and five pages loaded,
                // no further page is requested.
                pageCount != null && pageCount.pageCount != 0 && pages.size >= pageCount.pageCount -> return false
                // Failed page is loaded again
                lastPage.state.error != null -> pageToLoad = lastPage
                else -> {
                    // Try lookup for next page query
                    val nextPageQuery = page?.attributes?.filterIsInstance<NextPageQuery>()?.firstOrNull()
                    if (nextPageQuery != null) {
                        newPage = PageInfo(nextPageQuery.query)
                    } else {
                        // Generally works only with simple query
                        val nextQuery = lastPage.query.toMutableList()
                        // Without a NextPageQuery attribute the Page parameter is incremented,
                        // e.g. Page(2) becomes Page(3); a query with no Page parameter cannot page
                        // further.
                        val pageParameter = nextQuery.getParameter(Page::class) ?: return false
                        nextQuery[nextQuery.indexOf(pageParameter)] = pageParameter.copy(page = pageParameter.page + 1)
                        newPage = PageInfo(nextQuery)
                    }
                }
            }
        }
        if (newPage != null) {
            this.pages.value = pages + newPage
            pageToLoad = newPage
        }
        val toLoad = pageToLoad ?: return false
        var state = toLoad.state.copy(
            loading = true,
            error = null,
        )
        // The loading state is published first; its bumped version is carried into the final
        // update, so each step raises the version. Returns true only when the query succeeds.
        state = updateState(toLoad, state)
        try {
            updateState(
                toLoad,
                state.copy(
                    result = repository.query(toLoad.query),
                    loading = false,
                ),
            )
        } catch (t: Exception) {
            updateState(toLoad, state.copy(loading = false, error = t))
            return false
        }
        return true
    }

    /**
     * Bumps the version by one and replaces the page with the same query on Main; if that page was
     * cleared meanwhile, updatePage ignores it.
     */
    private suspend fun updateState(pageToLoad: PageInfo<T>, state: WatchState<T>): WatchState<T> {
        val v = state.copy(version = state.version + 1)
        withContext(Dispatchers.Main) {
            updatePage(PageInfo(pageToLoad.query, v))
        }
        return v
    }

    fun updatePage(page: PageInfo<T>) {
        val oldPages = pages.value
        // Pages are identified by query equality; an update for a query no longer in the list is
        // dropped.
        val i = oldPages.indexOfFirst { it.query == page.query }
        if (i < 0) return
        val newPages = oldPages.toMutableList()
        newPages[i] = page
        pages.value = newPages
        // Items are concatenated in page order under the query of the last page with a result
        // (pages of 20 and 5 items give 25), loading is true if any page loads, version is the
        // maximum and the error comes from the last failing page.
        val state = newPages.fold(WatchState<T>(null)) { acc, p ->
            WatchState(
                result = acc.result
                    ?.let { r -> p.state.result?.let { r.items + it.items } }
                    ?.let { items -> QueryResult(p.query, items) }
                    ?: p.state.result
                    ?: acc.result,
                loading = p.state.loading || acc.loading,
                version = maxOf(acc.version, p.state.version),
                error = p.state.error ?: acc.error,
            )
        }
        changeState(state)
    }

    fun canLoadNext(): Boolean {
        var pages = pages.value
        // With no pages the first page can always be requested.
        val lastPage = pages.lastOrNull() ?: return true
        if (lastPage.state.loading) return false
        val data = lastPage.state.result
        if (data?.items?.isEmpty() == true) return false
        if (data?.attributes?.filterIsInstance<PageCount>()?.firstOrNull()?.pageCount?.let { it != 0 && pages.size >= it } == true) {
            return false // Reached last page
        }
        // A last page without a result, such as a failed first load, returns false here, so data
        // is non-null below.
        if (data?.query?.getParameter(Page::class) == null) {
            data?.attributes?.filterIsInstance<NextPageQuery>()?.firstOrNull()
                ?: return false // Can't load next page
        }
        val count = data!!.query.getParameter(Count::class)
        // A page holding far fewer items than its Count is taken as the end: with Count(20), 18
        // items allow loading but 10 items do not.
        return count == null || count.count - data.items.size <= 3
    }

    override fun changeState(newState: WatchState<T>) {
        state.value = newState
        flow.value = newState
    }

    class PageInfo<T>(
        val query: List<Parameter>,
        val state: WatchState<T> = WatchState(null),
    ) {
        /**
         * Returns null when the page has no result, no items, or the mutator returned null for
         * every item; otherwise a copy with mutated items in place of the originals, with the
         * version unchanged.
         */
        fun mutateItems(mutator: ItemMutator<T>): PageInfo<T>? {
            val result = state.result ?: return null
            val items = result.items.takeIf { it.isNotEmpty() } ?: return null
            var hasChanges = false
            val info = PageInfo(
                query,
                state.copy(
                    result = result.copy(
                        items = items.map { item ->
                            val mutated = mutator.mutate(item)
                            hasChanges = hasChanges || mutated != null
                            mutated ?: item
                        },
                    ),
                ),
            )
            return if (hasChanges) info else null
        }
    }
}
