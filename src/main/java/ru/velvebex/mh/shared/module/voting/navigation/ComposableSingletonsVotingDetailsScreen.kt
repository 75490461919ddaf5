/*
 * Holds two fixed composable lambdas for the voting details screen. One reserves bottom space
 * equal to the main content window insets. The other shows a thank-you note for taking part,
 * saying that results come after the vote ends, with 16 dp side padding.
 */
package ru.velvebex.mh.shared.module.voting.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.voting.ui.VotingThankInfo

object ComposableSingletonsVotingDetailsScreen {
    internal val lambda380341943: @Composable () -> Unit = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
    }

    /**
     * Has a LazyItemScope receiver, so it can be given as a lazy list item's content.
     */
    internal val lambda95454176: @Composable LazyItemScope.() -> Unit = {
        VotingThankInfo(
            "Спасибо за участие. Результаты будут доступны после завершения.",
            Modifier.padding(horizontal = 16.dp)
        )
    }
}
