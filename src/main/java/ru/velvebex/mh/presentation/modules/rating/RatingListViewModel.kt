/*
 * Starts loading the user rating as soon as it is created. It turns load state, the last response
 * and the last error into one list of rows posted to items. Each new load disposes the previous
 * subscription, so only the latest request changes this state.
 */
package ru.velvebex.mh.presentation.modules.rating

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rating.UserRatingGson
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class RatingListViewModel(application: Application) : MyHouseViewModel(application) {
    val items = MutableLiveData<List<Any>>()
    private var response: ListResponse<UserRatingGson>? = null
    // 0 - idle, 1 - loading, 2 - refreshing
    private var loadState = 0
    private var error: Throwable? = null
    private var dataDisposable: Disposable? = null

    val isLoading: Boolean
        get() = loadState > 0

    init {
        loadData()
    }

    fun loadData(refresh: Boolean = false) {
        dataDisposable?.dispose()
        // Mode 2 marks a refresh. updateItems runs at once so that the list reflects the new state
        // before any data arrives.
        loadState = if (refresh) 2 else 1
        updateItems()
        // Results are observed on the main thread, where these state fields are read and written.
        dataDisposable = root.userRating.query().observeOn(AndroidSchedulers.mainThread()).subscribe({
            loadState = 0
            error = null
            response = it
            updateItems()
        }, {
            loadState = 0
            error = it
            updateItems()
        })
    }

    override fun onCleared() {
        super.onCleared()

        dataDisposable?.dispose()
    }

    private fun updateItems() {
        // The previous response is kept while loading and after a failure, so earlier rows stay
        // visible below the loading or error row.
        val items = response?.response?.list
        val list = mutableListOf<Any>()
        // The loading row appears only in mode 1, and the error appears only when idle. For
        // example, state 1 with three earlier rows gives [LoadingItem, row, row, row].
        if (loadState == 1) {
            list.add(LoadingItem(-1, null))
        } else if (loadState == 0) {
            error?.let { list.add(it) }
        }
        if (items != null) {
            // An empty list from the server produces a single "no ratings" card instead of a blank
            // screen.
            if (items.isEmpty()) {
                list.add(MessageCardView.Configuration(
                        ContextCompat.getDrawable(getApplication(), R.drawable.ic_search_24dp),
                        "Нет рейтингов", null, null, null, false, true, false))
            } else {
                list.addAll(items)
            }
        }
        this.items.postValue(list)
    }
}
