/*
 * Holds one shared composable lambda that draws a spacer as tall as the bottom edge of the
 * mainContent window insets.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object `ComposableSingletons$ClaimDetailsScreenKt` {
  /**
   * The spacer keeps following content clear of the bottom inset area, and its height tracks those
   * insets.
   */
  internal val `lambda$-1794914752`: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
  }
}
