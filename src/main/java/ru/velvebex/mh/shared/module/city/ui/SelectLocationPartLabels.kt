package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The label of the sheet's dismiss button.
 */
@Composable
internal fun RowScope.DismissButtonLabel() {
    cancelButtonText(this)
}

/**
 * The item shown when the search finds nothing.
 */
@Composable
internal fun LazyItemScope.EmptyListLabel() {
    emptyContentItem(this)
}
