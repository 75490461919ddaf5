package ru.velvebex.mh.shared.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

class ColorTheme private constructor(
    val isDark: Boolean,

    val accent: Color,
    val onAccent: Color,

    val primaryText: Color,
    val alternativeText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,
    val quaternaryText: Color,
    val screenBackground: Color,
    val appBarBackground: Color,
    val cardBackground: Color,
    val blockBackground: Color,
    val darkBackground: Color,
    val darkContent: Color,
    val attentionBackground: Color,
    val attentionContent: Color,
    val counterBackground: Color,
    val counterContent: Color,
    val errorBackground: Color,
    val errorContent: Color,

    val outline1: Color,
    val outline2: Color,
    val outline3: Color,
    ) {
    val appBarContent: Color get() = primaryText
    val cardContent: Color get() = primaryText
    /**
     * Blends accent at 54% over white into an opaque color: each channel is 0.54 × accent + 0.46 ×
     * 1.0, so pure black becomes 0.46 grey.
     */
    val primaryContainer: Color get() = accent.copy(alpha = 0.54f).compositeOver(Color.White)


}
