/*
 * Loads query results page by page through a repository, and each Page sends the query with its
 * own "page" number. Every Page state change calls updateState, which builds a new immutable
 * snapshot of all pages and publishes it through state. One reentrant lock guards the page list.
 * It is taken again when clear calls cancel, and when a page callback runs updateState on the same
 * thread. Setting a different query drops all pages, so loading starts from page 0 again.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import io.reactivex.disposables.Disposable
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.velvebex.mh.presentation.modules.opendata.model.ItemsList
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.Repository

class PagingDataSource<T>(
    val repository: Repository<T>,
    query: Query? = null,
) {

    class State<T>(
        val indices: IntArray,
        val states: List<DataSource.State<List<T>>>,
        val total: Int?,
        val timestamp: Long,
    ) {

        /**
         * Computed once, because a snapshot never changes.
         */
        val isLoading = states.any { it.loading }

        /**
         * With no pages, loading is allowed. If the last page is loading or has no data, it is
         * blocked. With a known total, for example 45, two pages of 20 give 40 < 45, so more can
         * load.
         */
        val canLoadNext: Boolean
            get() {
                val lastState = states.lastOrNull()
                    ?: return true
                if (isLoading || lastState.data.isNullOrEmpty()) {
                    return false
                }
                total ?: return true
                val itemCount = states.sumOf { it.data?.size ?: 0 }
                return itemCount < total
            }
    }

    class Page<T>(
        val index: Int,
        private val query: Query,
        private val repository: Repository<T>,
        private val callback: Page.Callback<T>,
    ) {

        interface Callback<T> {

            fun onStateChanged(
                page: Page<T>,
                newState: DataSource.State<List<T>>,
                oldState: DataSource.State<List<T>>
            )
        }

        /**
         * The setter calls back only when the new state differs from the old one, so setting an
         * equal state publishes nothing.
         */
        @Volatile
        var state: DataSource.State<List<T>> = DataSource.State(data = null, error = null, loading = false, timestamp = System.currentTimeMillis())
            private set(value) {
                if (field != value) {
                    val oldState = field
                    field = value
                    callback.onStateChanged(this, value, oldState)
                }
            }

        @Volatile
        private var disposable: Disposable? = null

        fun load(force: Boolean) {
            val state = state
            // Without force, only an idle page that has no data or has an error reloads. Because
            // of this, retry leaves loaded and loading pages alone.
            if (force || (!state.loading && (state.data == null || state.error != null))) {
                val newState = state.copy(
                    loading = true,
                    error = null,
                    timestamp = System.currentTimeMillis()
                )
                this.state = newState
                // Disposing the earlier request stops its late result from overwriting this one.
                disposable?.dispose()
                // If a result comes back without a list, the previous data is kept alongside the
                // error.
                disposable = repository.query(query).subscribe { list, error ->
                    this.state = DataSource.State(
                        data = list ?: newState.data,
                        error = error,
                        loading = false,
                        timestamp = System.currentTimeMillis()
                    )
                }
            }
        }

        fun cancel() {
            disposable?.dispose()
            disposable = null
            val state = state
            // Only a loading page changes state; other pages keep their data and error.
            if (state.loading) {
                this.state = state.copy(loading = false)
            }
        }
    }

    private val pageCallback = object : Page.Callback<T> {
        override fun onStateChanged(
            page: Page<T>,
            newState: DataSource.State<List<T>>,
            oldState: DataSource.State<List<T>>,
        ) {
            updateState()
        }
    }

    private val lock = ReentrantLock()
    private val pages = mutableListOf<Page<T>>()

    /**
     * Setting an equal query keeps the pages. A different query, including null, clears them.
     */
    var query = query
        set(value) {
            lock.withLock {
                if (field != value) {
                    field = value
                    clear()
                }
            }
        }

    private val _state = MutableStateFlow(
        State<T>(
            IntArray(0),
            emptyList(),
            null,
            System.currentTimeMillis()
        )
    )

    val state: StateFlow<State<T>> get() = _state

    init {
        updateState()
    }

    /**
     * Returns null when there is no query, or when the last page is loading or empty. It does not
     * check the total; canLoadNext covers that. Pages it returns are loaded with force.
     */
    fun loadNextPage(): Page<T>? {
        lock.withLock {
            return query?.let { query ->
                val lastPage = pages.lastOrNull()
                val nextPage = when {
                    lastPage == null -> getPage(0, query)
                    else -> {
                        val lastState = lastPage.state
                        when {
                            lastState.loading -> null
                            lastState.data.isNullOrEmpty() -> null
                            else -> getPage(lastPage.index + 1, query)
                        }
                    }
                }
                nextPage?.load(true)
                nextPage
            }
        }
    }

    /**
     * Reuses a page that already has this index. A new page gets its own copy of the parameters,
     * so the shared query stays unchanged.
     */
    private fun getPage(index: Int, query: Query): Page<T> = lock.withLock {
        pages.firstOrNull { it.index == index } ?: Page(
            index = index,
            query = Query(HashMap(query.parameters.orEmpty()).also {
                it["page"] = index
            }),
            repository = repository,
            callback = pageCallback
        ).also { page ->
            pages.add(page)
            // Sorting keeps the snapshot's indices and states in page order.
            if (pages.size > 1) {
                pages.sortBy { it.index }
            }
        }
    }

    fun retry() = lock.withLock {
        pages.forEach { page ->
            page.load(false)
        }
    }

    fun cancel() {
        lock.withLock {
            pages.forEach { page ->
                page.cancel()
            }
        }
    }

    fun clear() {
        lock.withLock {
            // Cancelling first disposes requests, so they cannot update pages that are about to be
            // dropped.
            cancel()
            pages.clear()
            updateState()
        }
    }

    private fun updateState() = lock.withLock {
        val indices = IntArray(pages.size) { i -> pages[i].index }
        val states = pages.map { it.state }
        // Takes the largest totalCount among pages whose data is an ItemsList. It is null when
        // there are no pages or no count above zero.
        val total =
            states.takeIf { it.isNotEmpty() }
                ?.maxOf { (it.data as? ItemsList)?.totalCount ?: 0 }
                ?.takeIf { count -> count > 0 }
        _state.value = State(
            indices,
            states,
            total,
            System.currentTimeMillis()
        )
    }

}
