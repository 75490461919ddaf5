/*
 * Watches a repository query and mirrors each emitted WatchState into both a Compose State and a
 * StateFlow, alongside factories that build watchers for a ViewModel or a composable. A watcher
 * runs one collecting job on the main dispatcher. Changing the query, replacing a parameter or
 * retrying cancels that job and launches another. Queries holding a Page parameter go to
 * PagingQueryWatcher instead. Watchers built by these factories run in a scope tied to their
 * owner, so clearing the ViewModel or leaving composition stops collection.
 */
package ru.velvebex.mh.shared.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.Volatile
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.SyncableRepository
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.watch
import ru.velvebex.mh.shared.repository.replaceParameter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.parameter.Page

class QueryWatcher<T : Any>(
    val registry: RepositoryRegistry,
    val scope: CoroutineScope,
    val type: KClass<T>,
    query: List<Parameter>,
    initialStartWatching: Boolean = true,
) : IWatcher<T> {
    @Volatile
    private var watchJob: Job? = null

    /**
     * The setter restarts watching only when the new list differs by equality. The constructor
     * value bypasses the setter, so init starts the first watch.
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
     * With initialStartWatching false, both states stay empty until retry or a differing query
     * starts a job.
     */
    init {
        if (initialStartWatching) {
            startWatching()
        }
    }

    /**
     * The first parameter of the same class, subclasses included, is replaced; otherwise the
     * parameter is appended. For example, [a, b] where a shares p's class becomes [p, b]. The
     * query setter then restarts watching only if the list changed.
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

    /**
     * Without a registered repository this returns silently. A syncable repository is only asked
     * to sync, and the state is not touched here. Any other repository is queried once with a Sync
     * parameter, and its result is written straight into the state with the error cleared.
     */
    override suspend fun refresh() {
        val repository = registry.getRepository(type) ?: return
        if (repository is SyncableRepository) {
            repository.sync(query)
        } else {
            val nextQuery = query.replaceParameter(Sync())
            val result = repository.query(nextQuery)
            changeState(flow.value.copy(result, false, error = null))
        }
    }

    private fun startWatching() {
        // Cancelling first keeps a single collector alive, and collectLatest drops work for an
        // emission once a newer one arrives.
        watchJob?.cancel()
        watchJob = scope.launch(Dispatchers.Main) {
            registry.watch(
                type = type,
                query = query,
                active = flowOf(true),
            ).collectLatest { changeState(it) }
        }
    }

    override fun changeState(newState: WatchState<T>) {
        // A state without a result keeps the last known result. If the previous result is R and a
        // new state has a null result and error E, it is stored as that state with result R.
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

fun <T : Any> ViewModel.watchQuery(
    type: KClass<T>,
    vararg query: Parameter
): IWatcher<T> {
    return watchQuery(type, query.toList())
}

@OptIn(KoinInternalApi::class)
fun <T : Any> ViewModel.watchQuery(
    type: KClass<T>,
    query: List<Parameter>
): IWatcher<T> {
    // Fails with IllegalStateException unless the ViewModel is a KoinComponent. A
    // KoinScopeComponent resolves the registry from its own scope, and any other component uses
    // the root scope.
    val component = this as? KoinComponent
        ?: error("${this::class.simpleName} is not a KoinComponent")
    val scope = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }
    val registry = scope.get<MainRepositoryRegistry>()

    return watchQuery(type, query, registry)
}

fun <T : Any> ViewModel.watchQuery(
    type: KClass<T>,
    query: List<Parameter>,
    registry: RepositoryRegistry,
): IWatcher<T> {
    // A Page parameter selects paging. Both watchers run in viewModelScope, so they stop when the
    // ViewModel is cleared.
    val watcher = if (getParameter<Page>(query) != null) {
        PagingQueryWatcher(registry.getRepository(type) as Repository<T>, viewModelScope, query)
    } else {
        QueryWatcher(
            registry = registry,
            scope = viewModelScope,
            type = type,
            query = query,
        )
    }

    return watcher
}

@Composable
fun <T : Any> rememberQueryWatcher(
    type: KClass<T>,
    query: List<Parameter>,
): IWatcher<T> {
    return if (getParameter<Page>(query) != null) {
        rememberPagingQueryWatcher(type, query)
    } else {
        val scope = rememberCoroutineScope()
        val watcher = run {
            val koinScope = currentKoinScope()
            val registry = remember(koinScope) { koinScope.get<MainRepositoryRegistry>() }

            // Keyed on registry and query, so an unequal query list builds a new watcher, and the
            // DisposableEffect then cancels the old watcher's child scope.
            remember(registry, query) {
                QueryWatcher(
                    registry = registry,
                    scope = scope.childScope(),
                    type = type,
                    query = query,
                )
            }
        }
        DisposableEffect(watcher) {
            onDispose { watcher.scope.cancel() }
        }

        watcher
    }
}

@Composable
fun <T : Any> rememberPagingQueryWatcher(
    type: KClass<T>,
    query: List<Parameter>,
): IWatcher<T> {
    val scope = currentKoinScope()
    val registry = remember(scope) { scope.get<MainRepositoryRegistry>() }
    val coroutineScope = rememberCoroutineScope()

    val watcher = remember(registry, query) {
        val repository = registry.getRepository(type) as Repository<T>
        PagingQueryWatcher(repository, coroutineScope.childScope(), query)
    }
    DisposableEffect(watcher) {
        onDispose { watcher.scope.cancel() }
    }

    return watcher
}

/** A scope of its own below this one, so that a watcher leaving composition is cancelled alone. */
private fun CoroutineScope.childScope() = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))
