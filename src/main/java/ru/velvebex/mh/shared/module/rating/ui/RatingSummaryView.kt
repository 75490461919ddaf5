/*
 * Draws a rounded card in the theme's card colours. The points total comes first as a heading,
 * then a row of two places, month then all-time, each drawn by RatingPlace as a faded caption over
 * the number.
 */
package ru.velvebex.mh.shared.module.rating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * The user's points total with their places in the month's and the all-time rating.
 */
@Composable
fun RatingSummaryView(
    summary: RatingSummary,
    modifier: Modifier = Modifier,
) {
    val theme = LocalColorTheme.current
    // contentColor also becomes the LocalContentColor inside the card, which RatingPlace reads for
    // its caption.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The total is printed as is, after a fixed label.
            Text(
                text = "Мои баллы: ${summary.total}",
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                RatingPlace("Место за месяц", summary.position.month)
                RatingPlace("Место за всё время", summary.position.all)
            }
        }
    }
}

/**
 * Draws a caption over a place number; the number is printed as given, with no special case for
 * zero or negative values.
 */
@Composable
private fun RatingPlace(title: String, place: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Half alpha of the surrounding content colour keeps the caption in the card's colour but
        // fainter than the number.
        Text(
            text = title,
            fontSize = 12.sp,
            lineHeight = 14.sp,
            color = LocalContentColor.current.copy(alpha = 0.5f),
        )
        Text(
            text = place.toString(),
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
