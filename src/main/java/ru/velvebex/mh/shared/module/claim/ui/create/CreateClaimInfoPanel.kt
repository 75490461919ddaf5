/*
 * Shows a short informational note as one row: an icon in the accent colour next to small body
 * text. The row sits on the accent colour at 10% alpha with 8 dp corners, so the panel follows the
 * theme's accent colour.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * A note on a light accent background, led by an accent icon.
 */
@Composable
fun CreateClaimInfoPanel(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier,
) {
    val theme = LocalColorTheme.current
    // The padding comes after the background, so the 12 dp inset falls inside the tinted area. Top
    // alignment keeps the icon level with the first line when the text wraps onto several lines.
    Row(
        modifier = modifier
            .background(theme.accent.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has no content description, so accessibility tools read only the text next to
        // it.
        Icon(painter = icon, contentDescription = null, tint = theme.accent)
        Text(text = text, style = MaterialTheme.typography.bodySmall)
    }
}
