package ru.velvebex.mh.shared.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.Volatile
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.SyncableRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.watch
import ru.velvebex.mh.shared.repository.replaceParameter

class QueryWatcher<T>(
    val registry: RepositoryRegistry,
    val scope: CoroutineScope,
    val type: KClass<T>,
    query: List<Parameter>,
    initialStartWatching: Boolean = true,
) : IWatcher<T> {
    /**
     * Written from callers on any thread and read when cancelling, so updates must be visible
     * across threads.
     */
    @Volatile
    private var watchJob: Job? = null

    /**
     * Watching restarts only when the new list differs by equality, so assigning an equal list is
     * a no-op.
     */
    var query: List<Parameter> = query
        set(value) {
            val old = field
            field = value
            if (old != value) {
                startWatching()
            }
        }

    override val state: MutableState<WatchState<T>> = mutableStateOf<WatchState<T>>(WatchState(null))
    override val flow = MutableStateFlow(WatchState<T>(null))

    /**
     * Property initializers run in declaration order, so state and flow must be declared above
     * this block. Otherwise changeState could reach them before they exist.
     */
    init {
        if (initialStartWatching) {
            startWatching()
        }
    }

    /**
     * Replaces the first parameter of the same class, or appends one if none matches. The query
     * setter then restarts watching only if the list changed.
     */
    override fun replaceParameter(parameter: Parameter) {
        val list = query.toMutableList()
        val paramClass = parameter::class
        run {
            list.forEachIndexed { i, param ->
                if (paramClass.isInstance(param)) {
                    list[i] = parameter
                    return@run
                }
            }
            list.add(parameter)
        }
        query = list
    }

    override fun retry() {
        startWatching()
    }

    override suspend fun refresh() {
        val repository = registry.getRepository(type) ?: return
        // Syncable repositories are only asked to sync, so no state is set here. Other
        // repositories are queried directly with a Sync parameter and the result is pushed
        // immediately.
        if (repository is SyncableRepository) {
            repository.sync(query)
        } else {
            val nextQuery = query.replaceParameter(Sync())
            val result = repository.query(nextQuery)
            changeState(flow.value.copy(result, false))
        }
    }

    private fun startWatching() {
        // The previous watch is cancelled so only one collector writes state. Collection runs on
        // Main because it writes Compose state.
        watchJob?.cancel()
        watchJob = scope.launch(Dispatchers.Main) {
            registry.watch(
                type = type,
                query = query,
                isWatching = flowOf(true),
            ).collectLatest { changeState(it) }
        }
    }

    override fun changeState(newState: WatchState<T>) {
        if (newState.result != null) {
            state.value = newState
            flow.value = newState
        } else {
            val oldResult = state.value.result
            val finalState = if (oldResult != null) {
                newState.copy(result = oldResult)
            } else {
                newState
            }
            state.value = finalState
            flow.value = finalState
        }
    }
}
