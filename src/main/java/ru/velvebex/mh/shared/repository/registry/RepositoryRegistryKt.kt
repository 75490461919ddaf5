@file:JvmName("RepositoryRegistryKt")

package ru.velvebex.mh.shared.repository.registry

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.viewmodel.WatchState
import ru.velvebex.mh.shared.viewmodel.watch

/**
 * Query the repository registered for the given type with the given parameters.
 * @param type: The element type, used to look up the repository
 * @throws Exception if no repository is registered for the type
 */
suspend fun <T : Any> RepositoryRegistry.query(type: KClass<T>, vararg query: Parameter) = query(type, query.toList())

/**
 * Query the repository registered for the given type with the given parameters.
 * @param type: The element type, used to look up the repository
 * @throws Exception if no repository is registered for the type
 */
suspend fun <T : Any> RepositoryRegistry.query(type: KClass<T>, query: List<Parameter> = emptyList()): QueryResult<T> {
    // A missing repository is an error, not an empty result. The Array overload converts its
    // parameters with toList and lands here.
    val repository = getRepository(type)
    if (repository != null) {
        return repository.query(query)
    } else {
        throw Exception("No repository found for query $query")
    }
}

/**
 * A helper function which watches data of a certain type in the repository
 * @param type: The Instance type of the objects to find in the repository
 * @param query: a [List] of parameters used to filter the request
 * @param active: A flow that indicates whether data should be watched
 * @return A [Flow] of [WatchState] for the watched data
 * @throws Exception if no repository is registered for the type
 */
fun <T: Any> RepositoryRegistry.watch(
    type: KClass<T>,
    query: List<Parameter> = emptyList(),
    active: Flow<Boolean>,
): Flow<WatchState<T>> {
    // The lookup runs when watch is called, not when the flow is collected, so a missing
    // repository throws at the call site. The active flow is handed on untouched.
    val repository = getRepository(type)
    if (repository != null) {
        return repository.watch(query, active)
    } else {
        throw Exception("No repository found for query $query")
    }
}
