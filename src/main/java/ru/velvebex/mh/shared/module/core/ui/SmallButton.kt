/*
 * Draws a filled button with one line of text, at least 36dp high, with 8dp corners.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A compact filled button. [backgroundColor] and [bgColor] are other names for [containerColor],
 * [fgColor] for [contentColor].
 */
@Composable
fun SmallButton(
    text: String,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    backgroundColor: Color = containerColor,
    bgColor: Color = backgroundColor,
    fgColor: Color = contentColor,
    onClick: () -> Unit,
) {
    // Only bgColor and fgColor are read; through the defaults containerColor flows into
    // backgroundColor and then into bgColor, so the later name in that chain wins, e.g.
    // containerColor = Red with bgColor = Blue gives Blue.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 36.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgColor,
            contentColor = fgColor,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // Long text is kept to one line rather than wrapped.
        Text(
            text = text,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}
