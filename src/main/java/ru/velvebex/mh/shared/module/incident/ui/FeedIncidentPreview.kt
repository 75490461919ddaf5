/*
 * Renders one feed incident as a vertical card. It shows a header with the update time, an
 * optional unread tag and a status pill, then the icon beside the type and title. Between two
 * dividers come the optional description, period and contractor rows, and a centred "Подробнее"
 * label closes the card. Incident and period timestamps are in seconds and are multiplied by 1000
 * before formatting. The Period extension at the end builds the period text, which the card calls
 * in its single-line form.
 */
package ru.velvebex.mh.shared.module.incident.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.core.ui.PropertyRow
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.core.ui.UnreadBadge
import ru.velvebex.mh.shared.module.incident.data.FeedIncident
import ru.velvebex.mh.shared.module.incident.data.Period
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

@Composable
fun FeedIncidentPreview(incident: FeedIncident, modifier: Modifier = Modifier) {
    val theme = LocalColorTheme.current
    // Secondary text colour is the current content colour at half opacity; the dividers reuse it
    // with alpha replaced by 0.1.
    val textColor = LocalContentColor.current.copy(alpha = 0.5f)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the date and tag all leftover width, so the status pill keeps its
            // natural width at the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Timestamps are stored in seconds
                Text(
                    text = formatSimpleDateTime(incident.updated * 1000L),
                    fontSize = 13.sp,
                    color = textColor,
                )

                // Only the two known unreadStatus values produce a tag; any other value leaves
                // statusTag null and no tag is drawn.
                val statusTag = when (incident.unreadStatus) {
                    "incident" -> "Новое"
                    "update" -> "Обновлено"
                    else -> null
                }
                if (statusTag != null) {
                    Text(
                        text = statusTag,
                        fontSize = 13.sp,
                        color = theme.accent,
                    )
                }
            }

            // The status colour value is converted with Color(...), and the title is upper-cased
            // for the pill.
            StatusPill(
                text = incident.status.title.uppercase(),
                color = Color(incident.status.color),
                modifier = Modifier.heightIn(min = 24.dp),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Box lets the badge overlay the icon: it is aligned to the top-end corner and
            // then shifted 10dp right and 10dp up, so it sits partly outside the 45dp icon.
            Box(contentAlignment = Alignment.TopStart) {
                AsyncImage(
                    model = incident.iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                        .clip(RoundedCornerShape(8.dp)),
                )
                // The badge depends on the boolean unread flag, separately from the unreadStatus
                // string that drives the header tag.
                if (incident.unread) {
                    UnreadBadge(
                        text = "!",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 10.dp, y = (-10).dp),
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Type and title are each capped at two lines so long text cannot stretch the row.
                Text(
                    text = incident.type,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                    maxLines = 2,
                )
                Text(
                    text = incident.title,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    color = textColor,
                )
            }
        }

        HorizontalDivider(color = textColor.copy(alpha = 0.1f))

        // Each optional field is skipped entirely when null, so no empty row or extra 15dp gap
        // appears for it.
        incident.description?.let {
            Text(
                text = it,
                fontSize = 16.sp,
                lineHeight = 20.sp,
            )
        }

        incident.period?.let {
            PropertyRow("В период:", it.getTextDescription(false))
        }

        incident.contractor?.let {
            PropertyRow("Ответственный исполнитель:", it)
        }

        HorizontalDivider(color = textColor.copy(alpha = 0.1f))

        // This child overrides the column's Start alignment and is centred on its own.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "Подробнее",
            fontSize = 14.sp,
            color = textColor,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * twoLine picks a newline or a space between the two halves. A missing start becomes "начала" and
 * a missing end becomes "устранения". For example, start = null, end = 60 and twoLine = false
 * gives "С начала до " followed by formatSimpleDateTime(60000).
 */
fun Period.getTextDescription(twoLine: Boolean): String {
    val split = if (twoLine) "\n" else " "
    return buildString {
        append("С ")
        append(start?.let { formatSimpleDateTime(it * 1000L) } ?: "начала")
        append(split)
        append("до ")
        append(end?.let { formatSimpleDateTime(it * 1000L) } ?: "устранения")
    }
}
