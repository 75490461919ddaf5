/*
 * Wraps the Material 3 Scaffold and center-aligned top app bar with fixed app styling.
 * LegacyScaffold reads LocalColorTheme and applies its dark background and content colors, passing
 * the bar and content slots through unchanged. LegacyTopAppBar instead takes explicit colors and
 * applies one content color to the navigation icon, title and actions.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Scaffold passes content a PaddingValues sized to the top and bottom bars; content must apply it
 * or it is drawn beneath them.
 */
@Composable fun LegacyScaffold(
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = with(LocalColorTheme.current) {
    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = darkBackground,
        contentColor = darkContent,
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun LegacyTopAppBar(
    title: String,
    containerColor: Color,
    contentColor: Color,
    actions: @Composable RowScope.() -> Unit = {},
) {
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = containerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor,
        actionIconContentColor = contentColor,
    )

    // The title stays on a single unwrapped line, and a long title is cut in the middle so its
    // start and end both stay visible; the empty navigationIcon slot means no back button is
    // drawn.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 19.sp,
                overflow = TextOverflow.MiddleEllipsis,
                softWrap = false,
                maxLines = 1,
            )
        },
        navigationIcon = {},
        actions = actions,
        colors = colors,
    )
}
