/*
 * Draws a row of star icons showing an integer rating out of count; each position picks its filled
 * or outline drawable and its tint from one comparison with rating.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_menu_star
import ru.velvebex.mh.shared.resources.ic_menu_star_filled
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
fun RatingView(rating: Int, count: Int = 5, modifier: Modifier = Modifier) {
    val colors = localColorTheme.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Star i is filled when i <= rating, so rating 3 of 5 fills stars 1–3; a rating of 0 or
        // less fills none, a rating above count fills all, and a count below 1 draws nothing.
        for (i in 1..count) {
            Icon(
                painter = painterResource(if (i <= rating) Res.drawable.ic_menu_star_filled else Res.drawable.ic_menu_star),
                contentDescription = null,
                tint = if (i <= rating) Color(0xFFFF9500) else colors.outline1
            )
        }
    }
}
