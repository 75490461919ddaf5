/*
 * Provides one shared composable lambda that draws a spacer sized to the bottom of the mainContent
 * window insets.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object `ComposableSingletons$ClaimMapScreenKt` {
  /**
   * Placed last in a layout, it keeps the final content clear of the bottom inset area.
   */
  internal val bottomInsetSpacer: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
  }
}
