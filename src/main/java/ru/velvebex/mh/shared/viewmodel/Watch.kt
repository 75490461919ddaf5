/*
 * Turns a repository's change events and an activity flag into a stream of WatchState snapshots
 * for one query. All updates go through emitState, which merges the given fields into one shared
 * state and raises version on every emit. A running fold over the merged flows counts pending
 * changes, and each folded value with a positive execute count runs the query again. Item-mutator
 * events patch the loaded items directly instead.
 */
package ru.velvebex.mh.shared.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import ru.velvebex.mh.shared.repository.Event
import ru.velvebex.mh.shared.repository.ItemMutator
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.Repository

/**
 * Watches the result of [query] on this repository.
 *
 * The query runs once [active] is true and again for every repository event while active.
 * Events that arrive while inactive are counted and trigger a query when it becomes active again.
 * An [ItemMutator] event is applied to the current items without running the query.
 */
fun <T> Repository<T>.watch(
    query: List<Parameter>,
    active: Flow<Boolean>,
): Flow<WatchState<T>> =
    flow {
        // The fold lambda and the collect block both read and replace this value, and both run in
        // this flow's collecting coroutine, so updates happen one at a time.
        var state = WatchState<T>(result = null)

        @Suppress("RedundantSuspendModifier")
        suspend fun FlowCollector<WatchState<T>>.emitState(
            result: QueryResult<T>? = null,
            loading: Boolean? = null,
            error: Throwable? = null,
        ) {
            // A null argument keeps the previous value, so an error cannot be cleared through
            // emitState; the success path resets it directly before emitting.
            state = state.copy(
                result = result ?: state.result,
                loading = loading ?: state.loading,
                version = state.version + 1,
                error = error ?: state.error,
            )
            emit(state)
        }

        try {
            // The initial fold value has an execute count of 1, so it passes the filter and a
            // query runs as soon as collection starts.
            merge(events, active)
                .runningFold(WatchFoldState(1, 0, false), { accum, event ->
                    var newIsActive = accum.isActive
                    var newRequeryCount = accum.pendingChanges
                    when (event) {
                        is Event -> {
                            when (event) {
                                is ItemMutator<*> -> {
                                    // An item whose mutate call returns null stays as it was. If
                                    // no result has loaded yet, nothing is emitted.
                                    state.result?.items?.map { (event as ItemMutator<T>).mutate(it) ?: it }?.let { newItems ->
                                        emitState(result = state.result?.copy(items = newItems))
                                    }
                                }
                                else -> {
                                    newRequeryCount += 1
                                }
                            }
                        }
                        is Boolean -> {
                            newIsActive = event
                        }
                    }
                    if (newIsActive) {
                        WatchFoldState(0, newRequeryCount, true)
                    } else {
                        WatchFoldState(newRequeryCount, 0, false)
                    }
                })
                .filter { it.executeChanges > 0 }
                .collect {
                    try {
                        // A successful query emits two states: from version 5, the loading state
                        // is 6 and the result is 7.
                        emitState(loading = true)
                        val result = query(query)
                        state = state.copy(error = null)
                        emitState(result = result, loading = false)
                    } catch (e: Exception) {
                        // On failure the previous result stays and only loading and error change.
                        emitState(loading = false, error = e)
                    }
                }
        } catch (e: Exception) {
            // Reached when the merged flows or the fold throw; the flow then ends after this
            // single error state.
            emitState(loading = false, error = e)
        }
    }
