/*
 * Holds the row content for a card's details button as one object property, so every caller shares
 * a single lambda instance.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object CityProgramCardViewSingletons {
    /**
     * The label text and its styling are fixed: 14sp font size with a 16sp line height.
     */
    val moreButtonContent: @Composable() (RowScope.() -> Unit) = @Composable {
        Text(text = "Подробнее", fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 16.sp)
    }
}
