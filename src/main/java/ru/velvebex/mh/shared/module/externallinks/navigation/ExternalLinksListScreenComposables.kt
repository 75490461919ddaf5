package ru.velvebex.mh.shared.module.externallinks.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.module.core.ui.mainContent

// Spacer sized to the bottom of the main content insets, placed at the end of the list.
internal val externalLinksListBottomSpacer: @Composable () -> Unit = {
    Spacer(
        Modifier.windowInsetsBottomHeight(WindowInsets.mainContent)
    )
}
