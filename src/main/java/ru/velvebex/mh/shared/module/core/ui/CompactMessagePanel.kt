/*
 * Draws a rounded message card with a leading icon, a bold title, a smaller message and an
 * optional row of action buttons. The Painter overload only builds the icon slot and forwards
 * every other argument to the slot overload, which does the layout.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Wraps the painter in a 56dp circle filled with iconBackground. Because modifier follows the
 * defaulted verticalAlignment and has no default, callers that skip the alignment must pass
 * modifier by name.
 */
@Composable
fun CompactMessagePanel(
    containerColor: Color,
    titleColor: Color,
    messageColor: Color,
    title: String,
    message: String,
    icon: Painter,
    iconTint: Color,
    iconBackground: Color,
    actions: (@Composable RowScope.() -> Unit)?,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    modifier: Modifier,
) = CompactMessagePanel(
    containerColor,
    titleColor,
    messageColor,
    title,
    message,
    icon = {
        Box(
            modifier = Modifier
                .background(iconBackground, CircleShape)
                .size(56.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The null contentDescription leaves the icon decorative, so accessibility services
            // read only the title and message.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = iconTint,
            )
        }
    },
    actions,
    verticalAlignment = verticalAlignment,
    modifier = modifier,
)

@Composable
fun CompactMessagePanel(
    containerColor: Color,
    titleColor: Color,
    messageColor: Color,
    title: String,
    message: String,
    icon: @Composable() (() -> Unit),
    actions: (@Composable RowScope.() -> Unit)?,
    verticalAlignment: Alignment.Vertical,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, and background comes before padding, so the 16dp
    // inset sits inside the colored rounded area.
    Row(
        modifier = modifier
            .background(containerColor, RoundedCornerShape(5.dp))
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = verticalAlignment,
    ) {
        // The slot is laid out as given, with spacedBy adding 16dp between it and the text column.
        icon()
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )

            Text(
                text = message,
                color = messageColor,
                fontSize = 14.sp,
                lineHeight = 16.sp,
            )

            // With null actions, neither the row nor its 12dp top gap is added.
            if (actions != null) {
                // Lowers the minimum touch target of Material controls inside the actions from the
                // 48dp default to 32dp, keeping the card compact.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 32.dp) {
                    // actions becomes this Row's content, so it runs in RowScope.
                    Row(
                        modifier = Modifier.padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        actions,
                    )
                }
            }
        }
    }
}
