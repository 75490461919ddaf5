/*
 * Stores one composable, made once through composableLambdaInstance and reused, that adds a spacer
 * as tall as the bottom of the mainContent window insets. The height becomes zero whenever that
 * bottom inset is zero.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object `ComposableSingletons$DigitalTwinPassportListScreenKt` {

  internal val bottomInsetSpacer: @Composable () -> Unit = composableLambdaInstance(-1736092808, false, @Composable {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
  }) as @Composable () -> Unit
}
