/*
 * Composable that adds a spacer as tall as the bottom of the mainContent window insets.
 */
package ru.velvebex.mh.shared.module.investment.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

/**
 * Being a top-level val, the lambda is created once and reused.
 */
internal val investmentDirectoryDetailsLambda: @Composable () -> Unit = @Composable {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.mainContent))
}
