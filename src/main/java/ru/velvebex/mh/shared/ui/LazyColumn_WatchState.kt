/*
 * Adds rows from a WatchState to a LazyListScope. Result items come first. After them comes one
 * keyed status row: loading, or error, or an empty row when there are no items, no loading and no
 * error. Loading wins over error, so no error row shows while loading is true. The default rows
 * are a progress indicator and an ErrorMessagePanel that calls onRetry.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.viewmodel.WatchState

fun <T> LazyListScope.watchItems(
    state: WatchState<T>,
    onRetry: (() -> Unit)? = null,
    loadingItem: @Composable LazyItemScope.() -> Unit = {
        val innerModifier = Modifier.width(300.dp)
        CircularProgressIndicator(
            modifier = Modifier
                .padding(24.dp)
                .then(innerModifier)
                .wrapContentHeight()
        )
    },
    errorItem: @Composable LazyItemScope.(Throwable) -> Unit = { e ->
        ErrorMessagePanel(
            error = e,
            onRetry = onRetry,
            modifier = Modifier.animateItem()
                .widthIn(max = 400.dp)
                .padding(24.dp),
        )
    },
    emptyItem: @Composable LazyItemScope.() -> Unit = {},
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    state.result?.let { result ->
        if (result.items.isNotEmpty()) {
            // Only the first item decides keying. If it is WithId, every item is cast and its id
            // forced non-null. Otherwise the key is null, so rows fall back to position-based
            // keys.
            val key = when {
                result.items.first() is WithId -> { item: T -> (item as WithId).id!! }
                else -> null
            }
            items(result.items, key = key, itemContent = itemContent)
        } else if (!state.loading && state.error == null) {
            item(key = "__empty", content = emptyItem)
        }
    }
    // Status rows use fixed string keys, and at most one of them is emitted per call.
    if (state.loading) {
        item(key = "__loading", content = loadingItem)
    } else {
        if (state.error != null) {
            item(key = "__error") {
                errorItem(state.error)
            }
        }
    }
}
