package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of the stack view's toggle button.
 */
@Composable
fun RowScope.StackViewButtonLabel() {
    Text("Toggle")
}
