/*
 * Shows the current Material theme's medium title and body text styles in a spaced column, each
 * drawn in its own style.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
internal fun TypographyDebugView() {
    val typography = MaterialTheme.typography
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TypographyStyle(typography.titleMedium)
        TypographyStyle(typography.bodyMedium)
    }
}

@Composable
fun TypographyStyle(style: TextStyle) {
    // The style's toString is rendered in that same style, so each line shows its settings and
    // their look together.
    Text(
        style.toString(),
        style = style,
    )
}
