/*
 * Contract for a query watcher that exposes its state as a StateFlow and as Compose State, and can
 * be restarted or refreshed.
 */
package ru.velvebex.mh.shared.viewmodel

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import ru.velvebex.mh.shared.repository.Parameter

interface IWatcher <T> {
    val flow: StateFlow<WatchState<T>>
    val state: State<WatchState<T>>

    fun changeState(newState: WatchState<T>)

    fun replaceParameter(parameter: Parameter)

    fun retry()

    suspend fun refresh()
}
