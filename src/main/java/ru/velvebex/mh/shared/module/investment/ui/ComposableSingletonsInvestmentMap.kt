package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds the content of the "go to map" button used by the investment map screen.
 */
internal object ComposableSingletonsInvestmentMapKt {
    /**
     * A single bold 14 sp label. It needs a RowScope, so it goes inside Row-based content such as
     * a button's.
     */
    val openMapButtonLabel: @Composable RowScope.() -> Unit = {
        Text(fontWeight = FontWeight.W700, fontSize = 14.sp, text = "Перейти к карте")
    }
}
