/*
 * Provides a single reusable spacer lambda, created once with composableLambdaInstance. Its height
 * is set by windowInsetsBottomHeight from the mainContent insets, so it grows or shrinks with that
 * bottom inset.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import ru.velvebex.mh.shared.module.core.ui.mainContent

internal object `ComposableSingletons$DigitalTwinPassportDetailsScreenKt` {

  internal val `lambda$_1157439248`: @Composable () -> Unit = composableLambdaInstance(-1157439248, false, @Composable {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
  }) as @Composable () -> Unit
}
