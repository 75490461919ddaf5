/*
 * Loads query results one page at a time and keeps an ordered list of pages that listeners
 * observe. Setting a Query clears all pages and loads the first one. When the last page finishes
 * loading and may have more data, notifyChanged appends a next page with its "page" parameter
 * incremented; that page is only loaded later through load or loadIfNeeded. Every structural
 * change bumps pagesVersion, so a listener added later can tell whether it missed updates.
 * Repository ItemsChanged events trigger refresh, which keeps only the first page and reloads it.
 */
package ru.velvebex.mh.presentation.modules.opendata.viewmodel

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParseException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.opendata.model.ItemsList
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.Repository

open class PagingViewModel<T>(application: Application) : MyHouseViewModel(application) {

    /**
     * pagesVersion is the version this listener last saw; addListener compares it to decide
     * whether to send onPagesChanged.
     */
    interface Listener<T> {
        val pagesVersion: Long
        fun onPagesChanged(model: PagingViewModel<T>)
        fun onPageChanged(model: PagingViewModel<T>, index: Int)
        fun onPageAdded(model: PagingViewModel<T>, index: Int)
    }

    private var query: Query? = null
    /**
     * Assigning a repository drops the old event subscription and subscribes to the new one; pages
     * already loaded are not reloaded.
     */
    var repository: Repository<T>? = null
        set(value) {
            field = value
            subscribeForEvents()
        }
    /**
     * Pages in display order; only the last one decides canLoadNext and can spawn a successor.
     */
    val pages = arrayListOf<Page>()
    private val listeners = arrayListOf<Listener<T>>()
    var pagesVersion = 1L
        private set

    /**
     * False until the first page has a non-empty result, including while that page is still
     * loading.
     */
    val hasItems: Boolean
        get() = pages.firstOrNull()?.result?.isNotEmpty() ?: false


    fun getQuery(): Query? {
        return query
    }

    fun setQuery(value: Query?) {
        // An equal query is ignored, so setting it again never reloads. A null query clears the
        // pages, and loadFirstPage then adds nothing.
        if (value != query) {
            query = value
            removeAllPages()
            loadFirstPage()
        }
    }

    /**
     * Takes the total from the last page whose result is an ItemsList; -1 means no page reported
     * one.
     */
    val totalCount: Int
        get() = (pages.lastOrNull { it.result is ItemsList }?.result as? ItemsList)?.totalCount ?: -1

    val canLoadNext: Boolean
        get() = pages.lastOrNull()?.canLoadNext ?: false

    val loading: Boolean
        get() = pages.any { it.loading }

    fun notifyChanged(page: Page) {
        val index = pages.indexOf(page)
        pagesVersion += 1
        listeners.forEach { it.onPageChanged(this, index) }
        // Only the last page may append a successor; once one is added it is no longer last, so
        // its later notifications add no further page.
        if (page === pages.lastOrNull() && page.canLoadNext) {
            onCreateNextPage(page)?.let { newPage ->
                addPage(newPage, pages.size)
            }
        }
    }

    private var eventsDisposable: CompositeDisposable? = null

    open inner class Page(val query: Query) {
        var loading = true
        var disposable: Disposable? = null
        var result: List<T>? = null
        var mutableResult: MutableList<T>? = null
        var error: Throwable? = null
        var canLoadNext = false
        var offset = 0

        fun loadIfNeeded() {
            if (disposable == null && result == null) {
                load()
            }
        }

        fun load() {
            val repository = this@PagingViewModel.repository ?: return
            // A load still in flight, including the first (loading starts true), is cancelled and
            // restarted silently. Otherwise error is cleared and the loading state is announced
            // first.
            if (loading) {
                disposable?.dispose()
            } else {
                this.error = null
                this.loading = true
                notifyChanged()
            }
            disposable = repository.query(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result: List<T>?, inputError: Throwable? ->
                    disposable = null
                    this.loading = false
                    this.result = result
                    // mutableResult holds the filtered copy that addItem edits, while result stays
                    // the raw list used for refiltering.
                    mutableResult = result?.let { filterItems(it).toMutableList() }
                    this.error = inputError
                    // JSON parse failures are recorded together with the query parameters that
                    // produced them.
                    if (inputError is JsonParseException) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(IllegalArgumentException("Query parameters: ${query.parameters}", inputError))
                    }
                    // Paging continues only if the query has a "page" parameter and the result is
                    // non-empty. An ItemsList must also stay below its total, e.g. offset 20 plus
                    // 10 items against totalCount 30 stops.
                    this.canLoadNext = query.int("page") != null && result?.isEmpty() == false && if (result is ItemsList) {
                        offset + result.size < result.totalCount
                    } else {
                        true
                    }
                    notifyChanged()
                }
        }

        protected fun notifyChanged() {
            this@PagingViewModel.notifyChanged(this)
        }

        fun addItem(item: T, index: Int) {
            // The index refers to the filtered list; the add is skipped while nothing is loaded,
            // but listeners are still notified.
            mutableResult?.add(index, item)
            this@PagingViewModel.notifyChanged(this)
        }

        /**
         * For filtering page items
         */
        open fun filterItems(items: List<T>): List<T> {
            return items
        }
    }

    private fun subscribeForEvents() {
        val disposable = CompositeDisposable()
        // The old subscription is disposed before the repository is checked, so a null repository
        // leaves no subscription at all.
        eventsDisposable?.dispose()
        eventsDisposable = disposable
        val repository = this.repository ?: return
        disposable.add(repository.events.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it is Repository.ItemsChanged) {
                refresh()
            }
        })
    }

    fun removeAllPages() {
        if (pages.isNotEmpty()) {
            pages.forEach { it.disposable?.dispose() }
            pages.clear()
            pagesVersion += 1L
            listeners.forEach { it.onPagesChanged(this) }
            // Repository events are resubscribed here.
            eventsDisposable?.dispose()
            subscribeForEvents()
        }
    }

    fun refresh() {
        val firstPage = pages.firstOrNull()
        // The first page is kept in place and reloaded; later pages are cancelled and dropped, and
        // new successors are appended after the reload.
        pages.drop(1).forEach { it.disposable?.dispose() }
        pages.clear()
        if (firstPage != null) {
            pages.add(firstPage)
        }
        pagesVersion += 1L
        listeners.forEach { it.onPagesChanged(this) }
        firstPage?.load()
    }

    fun loadFirstPage(query: Query) {
        setQuery(query)
    }

    fun loadFirstPage() {
        // Without a query, no page is created.
        val query = this.query ?: return
        val page = onCreatePage(query)
        addPage(page, pages.size)
        page.load()
    }

    open fun onCreatePage(query: Query): Page {
        return Page(query)
    }

    protected fun onCreateNextPage(previous: Page): Page? {
        // A page without an integer "page" parameter has no successor. Otherwise all parameters
        // are copied with page + 1, so page 2 becomes 3.
        val page = previous.query.int("page") ?: return null
        val parameters = HashMap<String, Any?>(previous.query.parameters).apply {
            put("page", page + 1)
        }
        val query = Query(parameters)
        val newPage = onCreatePage(query)
        // The offset counts the raw items of all earlier pages, e.g. 0 + 20 = 20 for the second
        // page.
        newPage.offset = previous.offset + (previous.result ?: emptyList()).size
        return newPage
    }

    private fun addPage(page: Page, index: Int) {
        pages.add(index, page)
        pagesVersion += 1L
        listeners.forEach { it.onPageAdded(this, index) }
    }

    fun addListener(listener: Listener<T>) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            // A newly added listener that has not seen the current version gets a full
            // onPagesChanged right away.
            if (listener.pagesVersion != pagesVersion) {
                listener.onPagesChanged(this)
            }
        }
    }

    fun removeListener(listener: Listener<T>) {
        listeners.remove(listener)
    }
}
