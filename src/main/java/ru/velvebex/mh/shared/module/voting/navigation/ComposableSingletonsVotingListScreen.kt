/*
 * Holds one fixed composable lambda for the voting list screen, which adds a spacer as tall as the
 * bottom of the main content window insets.
 */
package ru.velvebex.mh.shared.module.voting.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.velvebex.mh.shared.module.core.ui.mainContent

object ComposableSingletonsVotingListScreen {

    internal val lambda1917348901: @Composable () -> Unit = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
    }
}
