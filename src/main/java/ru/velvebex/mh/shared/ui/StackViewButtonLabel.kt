package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The label of the stack view's toggle button.
 */
@Composable
fun RowScope.StackViewButtonLabel() {
    `ComposableSingletons$StackViewKt`.`lambda$292507000`(this)
}
