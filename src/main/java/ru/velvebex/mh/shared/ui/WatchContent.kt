/*
 * Renders one of three views for a watched query: the result when one is present, otherwise a
 * spinner while loading, otherwise an error panel with a retry action. The watcher overload reads
 * the watcher's current state and a retry reference, then hands both to the state overload. The
 * state overload crossfades between the three cases.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.WatchState

@Composable
fun <T> WatchContent(
    watcher: IWatcher<T>,
    modifier: Modifier = Modifier,
    content: @Composable (result: QueryResult<T>) -> Unit
) {

    // Keyed on the watcher, so the same retry reference is reused across recompositions and is
    // only rebuilt when a different watcher is passed in.
    val onRetry = remember(watcher) { watcher::retry }

    WatchContent(
        state = watcher.state.value,
        modifier = modifier,
        onRetry = onRetry,
        content = content
    )
}

@Composable
fun <T> WatchContent(
    state: WatchState<T>,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    content: @Composable (result: QueryResult<T>) -> Unit
) {
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { if (it.result != null) 1 else if (it.loading) 2 else 3 },
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        if (it.result != null) {
            content(it.result)
        } else if (it.loading) {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else it.error?.let {
            Box(contentAlignment = Alignment.Center) {
                ErrorMessagePanel(
                    error = it,
                    onRetry = onRetry,
                    modifier = Modifier.widthIn(max = 400.dp).padding(24.dp)
                )
            }
        }
    }
}
