package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The loading item of a paged list: a spinner centred in a full-width padded box.
 */
@Composable
fun LazyItemScope.LoadingPanel() {
    `ComposableSingletons$PagingItemsKt`.`lambda$1158444714`(this)
}
