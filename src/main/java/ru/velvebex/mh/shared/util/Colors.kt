package ru.velvebex.mh.shared.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * WCAG contrast ratio of the two colours, from 1 (same luminance) to 21 (black on white).
 */
fun Color.calculateContrastRatio(other: Color): Float {
    val lighter = maxOf(luminance(), other.luminance())
    val darker = minOf(luminance(), other.luminance())
    return (lighter + 0.05f) / (darker + 0.05f)
}
