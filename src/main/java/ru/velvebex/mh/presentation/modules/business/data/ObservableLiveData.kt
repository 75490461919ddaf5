/*
 * Runs an Rx Observable and mirrors it into DataState values on the main thread. A success or an
 * error bumps the version, while a loading change keeps it. notifyStale reloads at once if someone
 * is observing, otherwise it defers the reload to onActive.
 */
package ru.velvebex.mh.presentation.modules.business.data

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ObservableLiveData<T> : MutableLiveData<DataState<T>>() {
    var observable: Observable<T>? = null
        set(value) {
            field = value
            load()
        }

    private var stale: Boolean = false
    private var disposable: Disposable? = null

    fun notifyStale() {
        if (!stale) {
            stale = true
            if (hasActiveObservers())
                load()
        }
    }

    override fun onActive() {
        super.onActive()
        if (stale) {
            load()
        }
    }

    fun cancel() {
        disposable?.dispose()
        // Disposing sends neither error nor completion, so the loading flag has to be cleared
        // here.
        updateStateLoading(false)
    }

    fun load() {
        disposable?.dispose()
        disposable = null
        val observable = observable ?: return
        updateStateLoading(true)
        // Setting observable starts a load immediately and disposes any running subscription.
        disposable = observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateStateSuccess(it) },
                {
                    disposable = null
                    updateStateError(it)
                },
                {
                    disposable = null
                    updateStateLoading(false)
                },
            )
    }

    private fun updateStateSuccess(result: T) {
        stale = false
        // isLoading stays true because the stream may emit again. Only completion or an error
        // clears it.
        value = DataState(result, null, (value?.version ?: 0L) + 1, true)
    }

    private fun updateStateError(error: Throwable) {
        value = DataState(value?.data, error, (value?.version ?: 0L) + 1, false)
    }

    private fun updateStateLoading(isLoading: Boolean) {
        stale = false
        value = DataState(value?.data, value?.error, value?.version ?: 0, isLoading)
    }
}
