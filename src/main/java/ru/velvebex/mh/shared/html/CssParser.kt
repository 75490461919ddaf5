/*
 * Reads inline CSS declarations into a Style. parseCss splits on semicolons, then colons, and sets
 * the foreground color, background color or text alignment for those three properties only.
 * parseCssColor accepts only rgb() and rgba() notation and returns Unspecified for anything else.
 */
package ru.velvebex.mh.shared.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import kotlin.math.roundToInt

fun String.parseCss(style: Style) {
    this.split(';').forEach { rule ->
        val parts = rule.split(':').map { it.trim() }
        // Empty rules, such as the one after a trailing semicolon, have no colon and are skipped.
        if (parts.size < 2) return@forEach
        when (parts[0]) {
            "color" -> style.foregroundColor = parts[1].parseCssColor()
            "background-color" -> style.backgroundColor = parts[1].parseCssColor()
            "text-align" -> style.textAlign = when (parts[1]) {
                "start" -> TextAlign.Start
                "end" -> TextAlign.End
                "center" -> TextAlign.Center
                "justify" -> TextAlign.Justify
                else -> TextAlign.Unspecified
            }
        }
    }
}

fun String.parseCssColor(): Color {
    // Names, hex codes and other color forms return Unspecified.
    val cleanColor = if (this.startsWith("rgb(")) {
        removePrefix("rgb(").removeSuffix(")")
    } else if (this.startsWith("rgba(")) {
        this.removePrefix("rgba(").removeSuffix(")")
    } else {
        return Color.Unspecified
    }

    val parts = cleanColor.split(',').map { it.trim() }
    if (parts.size < 3) return Color.Unspecified

    // Components must be plain integers, so "50%" gives null and the whole color becomes
    // Unspecified.
    val r = parts[0].toIntOrNull()
    val g = parts[1].toIntOrNull()
    val b = parts[2].toIntOrNull()
    val a = parts.getOrNull(3)?.toFloatOrNull() ?: 1f

    if (r != null && g != null && b != null) {
        // Alpha is scaled to 0–255; for example, rgba(255, 0, 0, 0.5) gives 127.5, which rounds to
        // 128.
        return Color(r, g, b, (a * 255).roundToInt())
    }
    return Color.Unspecified
}
