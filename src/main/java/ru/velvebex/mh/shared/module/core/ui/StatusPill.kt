package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * A small rounded status label.
 *
 * Tinted form: [color] (or [textColor]) colours the label, on a light wash of the same colour.
 * Filled form: [backgroundColor] (or [containerColor]) fills the pill, with the on-accent colour
 * for the label. [title] is another name for [text].
 */
@Composable
fun StatusPill(
    modifier: Modifier = Modifier,
    text: String? = null,
    title: String? = text,
    color: Color? = null,
    textColor: Color? = color,
    backgroundColor: Color? = null,
    containerColor: Color? = backgroundColor,
    icon: Painter? = null,
) {
    val theme = LocalColorTheme.current
    val fill = containerColor ?: (textColor ?: theme.accent).copy(alpha = 0.1f)
    val content = if (containerColor != null) theme.onAccent else textColor ?: theme.accent
    Row(
        modifier = modifier
            .background(fill, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(painter = icon, contentDescription = null, tint = content, modifier = Modifier.size(12.dp))
        }
        if (title != null) {
            Text(
                text = title,
                color = content,
                fontSize = 11.sp,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }
    }
}
