/*
 * Immutable snapshot of one query: its result, loading flag, version and error.
 */
package ru.velvebex.mh.shared.viewmodel

import ru.velvebex.mh.shared.repository.QueryResult

data class WatchState<out T>(
    val result: QueryResult<T>?,
    val loading: Boolean = false,
    val version: Long = 0,
    val error: Throwable? = null,
)
