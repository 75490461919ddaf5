/*
 * Base for paged news widgets: a subclass supplies a request for one page older than a given date,
 * and loadNextPage appends each result to items. A non-null loadPageDisposable marks a request in
 * flight and blocks new ones; results are handled on the Android main thread, where the reference
 * is cleared and state updated. canLoadMore reflects whether the last page returned anything.
 */
package ru.velvebex.mh.presentation.modules.news.viewmodel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.presentation.modules.business.data.DataState
import java.util.concurrent.atomic.AtomicBoolean

abstract class NewsWidgetViewModel(val root: RootManager) {
    data class NewsItem(val id: Long, val imageUrl: String, val title: String, val date: Long)

    val items = MutableStateFlow(DataState<List<NewsItem>>(null, null, 0L, false))
    private var loadPageDisposable: Disposable? = null

    /**
     * False while a page is loading and after an error or an empty page; true only after a page
     * with at least one item.
     */
    val canLoadMore = AtomicBoolean(false)

    fun loadIfNeeded() {
        // Loads only when nothing is pending and no page has been stored; after a failed first
        // page data stays null, so this call tries again.
        if (loadPageDisposable == null && items.value.data == null) {
            loadNextPage()
        }
    }

    fun retry() {
        // Reload next page if any error
        val state = items.value
        // Does nothing unless the latest state carries an error.
        if (state.error != null) {
            loadNextPage()
        }
    }

    fun loadNextPage() {
        val disposable = loadPageDisposable
        if (disposable != null && !disposable.isDisposed) {
            return
        }

        val currentState = updateState(isLoading = true)
        val curItems = currentState.data
        // Null on the first page; otherwise the date of the last item held, which tells the
        // subclass where to continue.
        val toDate = curItems?.lastOrNull()?.date

        println("Loading next page [${currentState.data?.size}]")
        loadPageDisposable = createLoadNextPageSingle(toDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resp, error ->
                loadPageDisposable = null
                updateState(isLoading = false, appendItems = resp, error = error)
            }
    }

    /**
     * Subclasses treat a null toDate as a request for the first page.
     */
    abstract fun createLoadNextPageSingle(toDate: Long?): Single<List<NewsItem>>

    private fun updateState(
        isLoading: Boolean,
        appendItems: List<NewsItem>? = null,
        error: Throwable? = null
    ): DataState<List<NewsItem>> {
        val oldState = items.value
        // Ten held items plus ten new ones give 20; with no held items the new list is used as is,
        // and on error with nothing held data stays null.
        val data = (oldState.data?.plus(appendItems ?: emptyList())) ?: appendItems
        val newState = DataState(data, error, oldState.version + 1, isLoading)
        canLoadMore.set(appendItems?.isNotEmpty() ?: false)
        items.value = newState
        return newState
    }
}
