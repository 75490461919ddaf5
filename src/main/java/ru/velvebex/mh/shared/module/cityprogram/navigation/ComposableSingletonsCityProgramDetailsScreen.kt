/*
 * Holds a reusable composable that draws an empty Spacer whose height matches the bottom edge of
 * WindowInsets.mainContent, so details content can end above that inset.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal val cityProgramDetailsBottomSpacer: @Composable () -> Unit = {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
}
