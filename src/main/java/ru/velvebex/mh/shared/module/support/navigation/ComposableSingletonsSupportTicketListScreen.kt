/*
 * Holds one composable lambda that adds bottom padding matching WindowInsets.mainContent, using a
 * Spacer with no content.
 */
package ru.velvebex.mh.shared.module.support.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object ComposableSingletonsSupportTicketListScreen {
    /**
     * Because it is a property of an object, this lambda is built a single time and then shared.
     */
    val lambda: @Composable () -> Unit = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
    }
}
