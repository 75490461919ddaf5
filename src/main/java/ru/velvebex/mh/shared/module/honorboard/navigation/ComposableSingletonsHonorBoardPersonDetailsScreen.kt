/*
 * Holds one shared composable that fills the bottom of a screen with empty space as tall as the
 * mainContent window insets.
 */
package ru.velvebex.mh.shared.module.honorboard.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object ComposableSingletonsHonorBoardPersonDetailsScreen {
  /**
   * The lambda is created once with the object, so callers reuse the same instance instead of
   * building a new one.
   */
  public val lambda_1213523416: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
  }
}
