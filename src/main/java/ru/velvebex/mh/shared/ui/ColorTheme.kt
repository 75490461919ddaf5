/*
 * Defines the app's palette as a ColorTheme value built from a dark flag and an accent color, and
 * converts it into a Material 3 ColorScheme. The factory function supplies one fixed set of values
 * per mode. Many backgrounds are made by compositing a translucent accent or base color over black
 * or white, which yields an opaque color that follows the accent. LocalColorTheme carries a theme
 * through composition, and toMaterialTheme maps the fields onto Material color slots.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.compositionLocalOf

/**
 * The constructor is internal, and the factory passes its arguments by position, so any added,
 * removed or reordered parameter must be matched in both factory branches.
 */
class ColorTheme internal constructor(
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
    /**
     * These getters hold no state of their own and are recomputed from other fields on every read.
     */
    val appBarContent: Color get() = primaryText
    val cardContent: Color get() = primaryText
    val buttonIcon: Color get() = onAccent
    /**
     * Uses the standard source-over blend, result = accent × 0.54 + white × 0.46 per channel; a
     * black accent gives 0.46, roughly 0x75 gray. The base is white in both dark and light themes.
     */
    val primaryContainer: Color get() = accent.copy(alpha = 0.54f).compositeOver(Color.White)


}

/**
 * Readers get this light theme with a blue accent when no provider sets a value;
 * compositionLocalOf recomposes readers when a provided value changes.
 */
val LocalColorTheme = compositionLocalOf { ColorTheme(false, Color.Blue) }

fun ColorTheme(isDark: Boolean, accent: Color): ColorTheme {
    // Base colors shared by the dark and light palettes
    val red = Color(0xFFF96989)
    // Shared colors that are used directly or blended over the mode's base.
    val brown = Color(0xFFA58C4D)
    val graphite = Color(0xFF3B3C3D)

    // In the dark theme, accent tints are blended over black. For example, a pure blue accent at
    // 5% gives a screen background of (0, 0, 0.05).
    return if (isDark) {
        ColorTheme(
            isDark,
            accent,
            Color.White,
            Color.White,
            Color(0xFFCCCCCC),
            Color(0xFFAAAAAA),
            Color(0xFF333333),
            Color(0x80CCCCCC),
            accent.copy(alpha = 0.05f).compositeOver(Color.Black),
            accent.copy(alpha = 0.2f).compositeOver(Color.Black),
            graphite.copy(alpha = 0.7f).compositeOver(Color.Black),
            Color(0xFF1D1F21),
            graphite.copy(alpha = 0.4f).compositeOver(Color.Black),
            Color.White,
            Color(0xFFFFEFC7),
            brown,
            Color(0xFFE50035),
            Color.White,
            red.copy(alpha = 0.2f).compositeOver(Color.Black),
            red,
            Color.White.copy(alpha = 0.3f),
            accent.copy(alpha = 0.54f).compositeOver(Color.White).copy(alpha = 0.2f),
            Color(0xFF15120F),
        )
    } else {
        // In the light theme, the same tints are blended over white, so a pure blue accent at 5%
        // gives (0.95, 0.95, 1). Here outline2 keeps the accent at 10% alpha and stays
        // translucent. In the dark theme it is a lightened accent at 20% alpha.
        ColorTheme(
            isDark,
            accent,
            Color.White,
            Color.Black,
            Color(0xFF333333),
            Color(0xFF555555),
            Color(0xFFCCCCCC),
            Color(0x80333333),
            accent.copy(alpha = 0.05f).compositeOver(Color.White),
            accent.copy(alpha = 0.2f).compositeOver(Color.White),
            Color.White,
            Color(0xFFF7F7F7),
            graphite,
            Color.White,
            Color(0xFFFFEFC7),
            brown,
            Color(0xFFE50035),
            Color.White,
            red.copy(alpha = 0.2f).compositeOver(Color.White),
            red,
            Color(0xFFD1D1D3),
            accent.copy(alpha = 0.1f),
            Color(0xFFEAEDF0),
        )
    }
}

/**
 * Maps a subset of ColorTheme onto Material slots. alternativeText, quaternaryText, the counter
 * colors, outline3 and the derived getters other than primaryContainer are not carried into the
 * scheme. Slots that are not listed keep the defaults of the chosen builder.
 */
fun ColorTheme.toMaterialTheme(): ColorScheme {
    // Both branches pass identical arguments, and isDark only chooses which builder provides the
    // defaults for the remaining slots.
    return if (isDark) {
        darkColorScheme(
            primary = accent,
            onPrimary = onAccent,
            primaryContainer = primaryContainer,
            onPrimaryContainer = primaryText,
            secondary = blockBackground,
            onSecondary = secondaryText,
            secondaryContainer = appBarBackground,
            onSecondaryContainer = primaryText,
            tertiary = attentionBackground,
            onTertiary = attentionContent,
            tertiaryContainer = blockBackground,
            onTertiaryContainer = tertiaryText,
            background = screenBackground,
            onBackground = primaryText,
            surface = appBarBackground,
            onSurface = primaryText,
            surfaceVariant = cardBackground,
            onSurfaceVariant = primaryText,
            inverseSurface = darkBackground,
            inverseOnSurface = darkContent,
            error = errorContent,
            errorContainer = errorBackground,
            onErrorContainer = errorContent,
            outline = outline1,
            outlineVariant = outline2,
        )
    } else {
        // This matches the dark branch argument for argument, so any mapping change has to be made
        // in both places.
        lightColorScheme(
            primary = accent,
            onPrimary = onAccent,
            primaryContainer = primaryContainer,
            onPrimaryContainer = primaryText,
            secondary = blockBackground,
            onSecondary = secondaryText,
            secondaryContainer = appBarBackground,
            onSecondaryContainer = primaryText,
            tertiary = attentionBackground,
            onTertiary = attentionContent,
            tertiaryContainer = blockBackground,
            onTertiaryContainer = tertiaryText,
            background = screenBackground,
            onBackground = primaryText,
            surface = appBarBackground,
            onSurface = primaryText,
            surfaceVariant = cardBackground,
            onSurfaceVariant = primaryText,
            inverseSurface = darkBackground,
            inverseOnSurface = darkContent,
            error = errorContent,
            errorContainer = errorBackground,
            onErrorContainer = errorContent,
            outline = outline1,
            outlineVariant = outline2,
        )
    }
}
