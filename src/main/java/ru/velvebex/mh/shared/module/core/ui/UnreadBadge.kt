/*
 * Draws counter text in the theme's counter colours on a shape that is round for short text and
 * stretches for longer text.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * A round counter mark: a circle for one character, a pill for longer text.
 */
@Composable
fun UnreadBadge(
    text: String,
    modifier: Modifier = Modifier,
) {
    val theme = LocalColorTheme.current
    // The 20dp minimum includes the 5dp side padding, so one digit stays inside a 20 by 20 circle;
    // wider text grows the box, and CircleShape rounds its ends into a pill.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
            .background(theme.counterBackground, CircleShape)
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        // One line only, so a large count widens the badge instead of wrapping.
        Text(
            text = text,
            color = theme.counterContent,
            fontSize = 12.sp,
            lineHeight = 14.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}
