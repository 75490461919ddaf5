/*
 * Holds one RowScope content lambda showing the fixed label "Toggle", suited to a button's content
 * slot.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$StackViewKt` {
    internal val `lambda$292507000`: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Toggle")
        }
}
