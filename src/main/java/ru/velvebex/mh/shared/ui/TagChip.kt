/*
 * Renders a clickable pill-shaped tag label filled with a caller-chosen colour, forwarding taps to
 * the caller's callback.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun TagChip(text: String, color: Color, onClick: () -> Unit) {
    // Corner radius 50 is a percentage, so the ends become full semicircles at any chip height;
    // border is null so only the fill colour outlines the chip.
    SuggestionChip(
        onClick = onClick,
        label = { Text(text) },
        shape = RoundedCornerShape(50),
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = color
        ),
        border = null
    )
}
