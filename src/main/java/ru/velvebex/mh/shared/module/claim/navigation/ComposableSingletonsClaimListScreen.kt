/*
 * Holds a single reusable composable lambda that draws a spacer whose height equals the bottom
 * part of the mainContent window insets.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object `ComposableSingletons$ClaimListScreenKt` {
  /**
   * Being a stored value, the same lambda instance is reused on every call.
   */
  internal val `lambda$-328260`: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
  }
}
