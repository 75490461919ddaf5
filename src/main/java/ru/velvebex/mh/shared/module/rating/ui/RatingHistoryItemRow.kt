/*
 * Renders one rating history entry as a row of three parts: a round icon badge with a small
 * colored plus or minus marker, a middle column with the entry time and optional HTML text, and a
 * right column with the signed point value and its plural unit label. The sign comes from the
 * status title and drives both the marker icon and the number shown. Colors come from the current
 * color theme.
 */
package ru.velvebex.mh.shared.module.rating.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.composeunstyled.Icon

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource

import ru.velvebex.mh.shared.html.ui.HtmlText
import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_minus_micro
import ru.velvebex.mh.shared.resources.ic_plus_micro
import ru.velvebex.mh.shared.resources.ic_present
import ru.velvebex.mh.shared.resources.points_count
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

@Composable
fun RatingHistoryItemRow(item: RatingHistoryItem, modifier: Modifier = Modifier) {
    val theme = LocalColorTheme.current
    // Only a status titled exactly "append" counts as a gain. Any other title negates the value,
    // so a value of 5 shows as -5 with the minus marker.
    val multiplier = if (item.status.title == "append") 1 else -1

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .background(theme.blockBackground, shape = CircleShape)
                .size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_present),
                contentDescription = null
            )
            // The marker is pinned to the badge's bottom-end corner. It is inset by 11dp and then
            // drawn as an 11dp circle filled with the status color.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(11.dp)
                    .size(11.dp)
                    .background(Color(item.status.color), shape = CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(if (multiplier > 0) Res.drawable.ic_plus_micro else Res.drawable.ic_minus_micro),
                    contentDescription = null
                )
            }
        }
        // Weight 1f gives this column the leftover width, which keeps the value column at the
        // right edge.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            Text(
                color = theme.quaternaryText,
                text = (item.created * 1000L).formatSimpleDateTime(),
                fontSize = 14.sp, lineHeight = 17.sp
            )
            // The text line is left out when the entry has no text.
            item.text?.let { text -> HtmlText(text, fontSize = 14.sp, lineHeight = 17.sp) }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                color = theme.accent,
                text = (multiplier * item.value).toString(),
                fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold
            )
            Text(
                text = pluralStringResource(Res.plurals.points_count, item.value),
                fontSize = 14.sp, lineHeight = 17.sp
            )
        }
    }
}
