/*
 * Holds a reusable composable for the list screen: an empty Spacer sized to the bottom of
 * WindowInsets.mainContent, so the last list content is not covered.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

internal val cityProgramListBottomSpacer: @Composable () -> Unit = {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
}
