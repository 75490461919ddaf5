/*
 * Holds a reusable composable for the map screen that adds an empty Spacer as tall as the bottom
 * inset of WindowInsets.mainContent.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal val cityProgramMapBottomSpacer: @Composable () -> Unit = {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
}
