/*
 * Wraps a Repository and publishes its latest result as a StateFlow of `State`. Setting `query`
 * starts a load: the state is marked loading with the error cleared, any earlier subscription is
 * disposed, and the repository callback writes the final state. A null query resets the state to
 * empty without querying. `cancel` stops the current request, and `retry` reloads only when there
 * is an error or no data.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.Repository

class DataSource<T>(
    val repository: Repository<T>,
    initialQuery: Query? = null
) {
    /**
     * `timestamp` is set on every replacement, so two states with equal content still differ.
     */
    data class State<T>(
        val data: T?,
        val error: Throwable?,
        val loading: Boolean,
        val timestamp: Long,
    )

    @Volatile
    private var disposable: Disposable? = null

    private val _state = MutableStateFlow(
        State<List<T>>(
            data = null,
            error = null,
            loading = false,
            timestamp = System.currentTimeMillis()
        )
    )

    @Volatile
    var query: Query? = initialQuery
        set(value) {
            field = value
            load()
        }

    val state: StateFlow<State<List<T>>>
        get() = _state

    init {
        // Loads at construction; with no initial query this only writes an empty state.
        load()
    }

    private fun load() {
        // A local copy gives a stable, smart-cast value even if `query` is reassigned from another
        // thread.
        val query = query
        if (query == null) {
            _state.value = State(
                data = null,
                error = null,
                loading = false,
                timestamp = System.currentTimeMillis()
            )
            return
        }

        // Earlier data stays visible while the new request runs.
        val sourceState = _state.value.copy(
            error = null,
            loading = true
        )

        _state.value = sourceState

        // Disposing stops the earlier request's callback, so an older response cannot overwrite
        // the newer one.
        disposable?.dispose()
        disposable = repository.query(query).subscribe { list, throwable ->
            // On failure the previously loaded data is kept
            _state.value = State(
                data = list ?: sourceState.data,
                error = throwable,
                loading = false,
                timestamp = System.currentTimeMillis()
            )
        }
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null

        if (_state.value.loading)
            _state.value = _state.value.copy(loading = false)
    }

    fun retry() {
        val state = state.value

        // With data present and no error this does nothing; after a failure that kept old data,
        // `error` is set and the load runs again.
        if (state.error == null && state.data != null)
            return

        load()
    }
}
