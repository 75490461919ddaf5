package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

/**
 * Spacer whose height follows the bottom edge of WindowInsets.mainContent, so it resizes when
 * those insets change.
 */
private val houseListBottomInset: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
}
