/*
 * Chains pages, each backed by its own ObservableLiveData, and republishes a snapshot of every
 * page's current state after any page changes. Pages are observed only while this LiveData has
 * active observers. createPageObservable receives the last page to build the next request, and
 * null means there is nothing more to load.
 */
package ru.velvebex.mh.presentation.modules.business.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable

abstract class PagingLiveData<T> : MutableLiveData<PagingLiveData.PagesData<T>>() {
    class PagesData<T>(
        val pages: List<DataState<T>?>,
    )

    inner class Page(
        val index: Int,
    ) : Observer<DataState<T>> {
        val data = ObservableLiveData<T>()

        fun startObserver() {
            data.observeForever(this)
        }

        fun stopObserver() {
            data.removeObserver(this)
        }

        override fun onChanged(value: DataState<T>) {
            notifyPageChanged(this, value)
        }
    }

    private val pages: ArrayList<Page> = arrayListOf()

    protected abstract fun createPageObservable(last: Page?): Observable<T>?

    protected open fun isLastPage(page: Page): Boolean =
        page.data.value?.data == null

    fun refresh() {
        if (pages.isEmpty()) {
            loadNextPage()

        } else {
            // Keeps the first page and reloads it with its existing observable. The later pages
            // are detached and cancelled.
            pages.filterIndexed { index, _ -> index != 0 }
                .forEach {
                    it.stopObserver()
                    it.data.cancel()
                }
            val first = pages[0]
            pages.clear()
            pages.add(first)
            updatePagesData()
            first.data.load()
        }
    }

    fun loadNextPage(): Boolean {
        val last = pages.lastOrNull()
        if (last != null && isLastPage(last)) return false
        val observable = createPageObservable(last) ?: return false
        // The index equals the position in pages. The observer starts here only when active,
        // because otherwise onActive starts it.
        val page = Page(pages.size)
        if (hasActiveObservers())
            page.startObserver()
        pages.add(page)
        // Setting the observable triggers the page's first load.
        page.data.observable = observable
        return true
    }

    protected fun notifyPageChanged(page: Page, state: DataState<T>) {
        updatePagesData()
    }

    protected fun updatePagesData() {
        // postValue lets this run from any thread, so the snapshot arrives asynchronously.
        postValue(PagesData(pages.map { it.data.value }))
    }

    override fun onActive() {
        super.onActive()
        pages.forEach { it.startObserver() }
        updatePagesData()
    }

    override fun onInactive() {
        super.onInactive()
        pages.forEach { it.stopObserver() }
    }
}
