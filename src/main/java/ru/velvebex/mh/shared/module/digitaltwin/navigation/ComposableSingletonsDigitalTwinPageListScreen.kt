/*
 * Keeps one shared composable, built once with composableLambdaInstance, that draws a spacer. The
 * spacer's height equals the bottom of the mainContent insets, so it follows that inset and
 * collapses to zero when the inset is zero.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object `ComposableSingletons$DigitalTwinPageListScreenKt` {

  internal val bottomInsetSpacer: @Composable () -> Unit = composableLambdaInstance(89381464, false, @Composable {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
  }) as @Composable () -> Unit
}
