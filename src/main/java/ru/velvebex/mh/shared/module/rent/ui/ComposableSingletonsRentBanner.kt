/*
 * Keeps two shared row-scoped content lambdas, each a single medium-weight 15 sp text label. Their
 * RowScope receiver fits the content slot of Material3 buttons.
 */
package ru.velvebex.mh.shared.module.rent.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Composable singletons used by [RentBanner]. */
internal object ComposableSingletonsRentBanner {
    /**
     * This lambda captures no state, so one instance can serve every caller.
     */
    @JvmField
    internal val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Подключить",
            fontSize = 15.sp,
            fontWeight = FontWeight.Companion.Medium
        )
    }

    /**
     * Uses the same size and weight as buttonLambda so the two labels match; only the text
     * differs.
     */
    @JvmField
    internal val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Узнать о возможностях",
            fontSize = 15.sp,
            fontWeight = FontWeight.Companion.Medium
        )
    }
}
