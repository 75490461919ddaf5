/*
 * LiveData that runs a repository query each time query is assigned and publishes State snapshots
 * of the latest items, error and processing flag. Assigning query calls load. Load first posts a
 * processing state, then cancels any previous subscription and subscribes again. The result is
 * observed on the main thread and written back through postState, so observers see one state
 * before the result and one after it.
 */
package ru.velvebex.mh.presentation.modules.initiatives.model

import android.os.Looper
import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.Repository

class QueryLiveData<T>(val repository: Repository<T>) : LiveData<QueryLiveData.State<T>>() {

    /**
     * Holds the subscription for the latest request so a newer query can cancel it.
     */
    private var disposable: Disposable? = null

    var error: Throwable? = null
        private set
    var processing = false
        private set
    var items: List<T>? = null
        private set

    /**
     * Every assignment reloads, even when the same query is assigned again.
     */
    var query: Query? = null
        set(value) {
            field = value
            load()
        }

    private fun load() {
        // A null query returns at once: it does not cancel a running request and does not clear
        // the current state.
        val query = query ?: return
        // The processing state still carries the previous items and error until the new result
        // arrives.
        processing = true
        postState()
        // Disposing before resubscribing stops an earlier, slower request from overwriting the
        // result of the newer query.
        disposable?.dispose()
        disposable = repository.query(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items, error ->
                this.error = error
                // The two-argument subscribe passes null items on failure and a null error on
                // success, so a failure clears the previous items.
                this.items = items
                this.processing = false
                postState()
            }
    }

    fun postState() {
        val state = State(items, error, processing)
        // setValue may only be called on the main thread; from any other thread, postValue hands
        // the state over to be delivered later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            value = state
        else
            postValue(state)
    }

    class State<T>(
        val items: List<T>?,
        val error: Throwable?,
        val processing: Boolean
    )
}
