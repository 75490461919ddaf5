/*
 * Lays out the standard bottom sheet. From top to bottom it shows an optional header (a drag
 * handle by default), a title row with an optional accent-tinted action and an optional close
 * button, the caller's content, and an optional actions bar. Colors are read from LocalColorTheme
 * when the composables run. The drag handle and close button can also be used on their own.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Passing null for header removes the header entirely. The title row is always composed, even when
 * the title is empty.
 */
@Composable
fun DefaultBottomSheetScaffold(
    title: String,
    onClose: (() -> Unit)? = null,
    header: (@Composable () -> Unit)? = { DefaultBottomSheetDragHandle() },
    modifier: Modifier = Modifier,
    /**
     * Accessory next to title highlighted with theme accent color (share button for example)
     */
    titleAction: (@Composable RowScope.() -> Unit)? = null,
    /**
     * Bottom actions row (`actions.invoke()` must be located inside Row)
     */
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val theme = LocalColorTheme.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The Column centers its children horizontally, so the default drag handle sits centered
        // above the title row.
        header?.invoke()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all leftover width, which pushes titleAction and the
            // close button to the row's end.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1.0f)
                    .padding(vertical = 12.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            titleAction?.let {
                // Only titleAction sees the accent LocalContentColor. The close button is composed
                // outside this provider, so it keeps the surrounding content color.
                CompositionLocalProvider(LocalContentColor provides theme.accent) {
                    // Passing the Row's scope lets the action use RowScope modifiers such as
                    // weight or align.
                    it.invoke(this)
                }
            }
            onClose?.let {
                CloseIconButton(onClick = it)
            }
        }
        content.invoke(this)
        // The bar is background first, then 16dp padding, then navigation-bar insets. So the
        // background covers the inset area while the buttons stay above it.
        actions?.let { bottomSheetActions ->
            Row(
                modifier = Modifier
                    .background(theme.appBarBackground)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                bottomSheetActions.invoke(this)
            }
        }
    }
}

@Composable
fun DefaultBottomSheetDragHandle(modifier: Modifier = Modifier) {
    val theme = LocalColorTheme.current
    // size comes after background, so the fill is drawn at 36x5dp. With CircleShape on a 5dp
    // height, that gives a pill with rounded ends.
    return Box(
        modifier
            .background(theme.tertiaryText, CircleShape)
            .size(width = 36.dp, height = 5.dp)
    )
}

@Composable
fun CloseIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // A null contentDescription leaves the button with no spoken label.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
}
