package ru.velvebex.mh.shared.repository

import kotlinx.coroutines.flow.Flow

/**
 * Source of items of type [T], queried with a list of [Parameter]s.
 */
interface Repository<T> {
    /**
     * Events sent through [notify]; watchers query again when one arrives.
     */
    val events: Flow<Event>

    suspend fun query(query: List<Parameter>): QueryResult<T>

    suspend fun notify(event: Event)
}

/**
 * A repository that stores items as well.
 */
interface MutableRepository<T> : Repository<T> {
    /**
     * @return the number of saved items
     */
    suspend fun save(items: List<T>): Int

    /**
     * Deletes the items the parameters select.
     * @return the number of deleted items
     */
    suspend fun delete(parameters: List<Parameter>): Int
}

/**
 * A repository that keeps a local copy and can refresh it from its source.
 */
interface SyncableRepository<T> : Repository<T> {
    /**
     * Loads [query] from the source, bypassing the local copy, and stores the result.
     */
    suspend fun sync(query: List<Parameter>): QueryResult<T>
}
