/*
 * Rewrites span colors in an AnnotatedString so text stays legible on a light or dark theme. Each
 * SpanStyle that lacks a foreground or a background is measured against the theme's default for
 * the missing side. A pair with low contrast then gets a white or black foreground, or loses its
 * color.
 */
package ru.velvebex.mh.shared.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import ru.velvebex.mh.shared.util.calculateContrastRatio

fun AnnotatedString.adaptToTheme(darkTheme: Boolean): AnnotatedString {
    val defaultForeground = if (darkTheme) Color.White else Color.Black
    val defaultBackground = if (darkTheme) Color.Black else Color.White
    return mapAnnotations {
        val spanStyle = it.item as? SpanStyle ?: return@mapAnnotations it
        val bg = if (spanStyle.background.isSpecified) spanStyle.background else defaultBackground
        val fg = if (spanStyle.color.isSpecified) spanStyle.color else defaultForeground

        // A span that sets both colors is trusted as authored and left untouched.
        if (spanStyle.background.isSpecified && spanStyle.color.isSpecified) {
            return@mapAnnotations it
        }

        // Example: dark theme, black text, no background gives black on the default black, a ratio
        // of 1, which is below 2.5.
        val isReadable = fg.calculateContrastRatio(bg) > 2.5

        if (!isReadable){
            // With only a background set, white or black is picked to contrast with it.
            if (spanStyle.background.isSpecified) {
                if (Color.White.calculateContrastRatio(bg) > 2.5) {
                    AnnotatedString.Range(spanStyle.copy(color = Color.White), it.start, it.end)
                } else {
                    AnnotatedString.Range(spanStyle.copy(color = Color.Black), it.start, it.end)
                }
            } else {
                // With no background, the color is cleared so the text falls back to the
                // surrounding text color.
                AnnotatedString.Range(spanStyle.copy(color = Color.Unspecified), it.start, it.end)
            }
        } else {
            it
        }
    }
}
