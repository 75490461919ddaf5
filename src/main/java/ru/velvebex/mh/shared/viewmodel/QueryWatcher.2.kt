package ru.velvebex.mh.shared.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass
import org.koin.compose.currentKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * Vararg form of the List overload below; the parameters are copied into a list.
 */
fun <T : Any> ViewModel.watchQuery(
    type: KClass<T>,
    vararg query: Parameter
): IWatcher<T> {
    return watchQuery(type, query.toList())
}

fun <T : Any> ViewModel.watchQuery(
    type: KClass<T>,
    query: List<Parameter>
): IWatcher<T> {
    // Only ViewModels that are Koin components can resolve the registry; any other throws, naming
    // the class.
    val component = this as? KoinComponent
        ?: error("${this::class.simpleName} is not a KoinComponent")
    // A scoped component resolves from its own scope, otherwise from the root scope.
    val scope = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.koin.scopeRegistry.rootScope
    }
    val registry = scope.get<MainRepositoryRegistry>()

    return watchQuery(type, query, registry)
}

fun <T : Any> ViewModel.watchQuery(
    type: KClass<T>,
    query: List<Parameter>,
    registry: RepositoryRegistry,
): IWatcher<T> {
    // Any Page parameter selects paging; the repository cast to Repository<T> is unchecked.
    val watcher = if (getParameter<Page>(query) != null) {
        // viewModelScope is cancelled when the ViewModel is cleared.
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
        // Cancelled when this composable leaves composition.
        val scope = rememberCoroutineScope()
        val watcher = run {
            val koinScope = currentKoinScope()
            // The registry is looked up once per Koin scope, not on every recomposition.
            val registry = remember(koinScope) { koinScope.get<MainRepositoryRegistry>() }

            // Keys compare by equals, so an equal but newly built query list keeps the existing
            // watcher.
            remember(registry, query) {
                QueryWatcher(
                    registry = registry,
                    scope = scope,
                    type = type,
                    query = query,
                )
            }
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

    return remember(registry, query) {
        val repository = registry.getRepository(type) as Repository<T>
        PagingQueryWatcher(repository, coroutineScope, query)
    }
}
