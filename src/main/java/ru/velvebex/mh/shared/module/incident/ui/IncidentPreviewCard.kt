/*
 * Renders a clickable preview of an incident. IncidentPreviewCard wraps IncidentPreview in a
 * rounded, bordered Card that forwards clicks. IncidentPreview lays out a header row with the
 * update time and status, an icon-and-title block and an optional description. When the incident
 * is a PublicIncident, it also shows the extra date, address and location sections built by
 * PublicIncidentContent. Each composable reads localColorTheme itself, so all of them follow the
 * same theme value, and null optional fields are skipped rather than drawn as empty rows.
 */
package ru.velvebex.mh.shared.module.incident.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.incident.data.Incident
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_location_pin_16
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

/**
 * The caller's modifier goes on the Card, while the inner content always gets a fixed 10.dp
 * padding. Size modifiers passed from outside therefore size the whole card, border included.
 */
@Composable
fun IncidentPreviewCard(
    incident: Incident,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colorTheme = localColorTheme.current

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.blockBackground,
            contentColor = colorTheme.secondaryText,
        ),
        border = BorderStroke(1.dp, colorTheme.outline1.copy(alpha = 0.5f)),
    ) {
        IncidentPreview(
            incident = incident,
            modifier = Modifier.padding(10.dp)
        )
    }
}

@Composable
fun IncidentPreview(incident: Incident, modifier: Modifier = Modifier) {
    val colorTheme = localColorTheme.current
    // spacedBy(15.dp) puts equal gaps between the header, the icon block, the description and
    // every block that PublicIncidentContent emits into this same Column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the date all the width left over, so the StatusPill keeps its
            // natural width and sits at the right edge.
            Text(
                modifier = Modifier.weight(1f),
                // updated is in seconds, the formatter takes milliseconds
                text = (incident.updated * 1000L).formatSimpleDateTime(),
                color = colorTheme.secondaryText,
                fontSize = 13.sp,
            )

            // The status title is uppercased for display, and status.color is passed to
            // Color(...), which reads it as a packed ARGB value.
            StatusPill(
                modifier = Modifier.heightIn(min = 24.dp),
                text = incident.status.title.uppercase(),
                textColor = Color(incident.status.color),
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(colorTheme.cardBackground)
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil loads iconUrl asynchronously into a fixed 45.dp square with 8.dp rounded
                // corners. The null contentDescription means accessibility services skip the
                // image.
                AsyncImage(
                    model = incident.iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                        .clip(RoundedCornerShape(8.dp))
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The type line is drawn only when type is non-null, dimmed to 65% alpha above
                    // the title.
                    incident.type?.let { type ->
                        Text(
                            text = type,
                            color = colorTheme.secondaryText.copy(alpha = 0.65f),
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }

                    Text(
                        text = incident.title,
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        // A null description adds no child and no extra 15.dp gap. An empty string still adds an
        // empty Text.
        incident.description?.let {
            Text(
                text = it,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )
        }

        // The smart cast to PublicIncident gives access to date, number and location, which the
        // base Incident type does not expose here.
        if (incident is PublicIncident) {
            PublicIncidentContent(incident)
        }
    }
}

/**
 * As a ColumnScope extension called inside IncidentPreview's Column, each top-level block below
 * becomes a direct child of that Column and gets its 15.dp spacing.
 */
@Composable
private fun ColumnScope.PublicIncidentContent(incident: PublicIncident) {
    val colorTheme = localColorTheme.current

    // The dates row appears only when date, interval and list are all non-null and the list is
    // non-empty. With Modifier.height(IntrinsicSize.Max) plus fillMaxHeight on each box, every
    // date box is as tall as the tallest one, even when one date wraps onto two lines.
    incident.date?.interval?.list?.takeIf { it.isNotEmpty() }?.let { dates ->
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each entry takes an equal weighted share of the row width. Index 0 gets the first
            // label and color, and every later index gets the second pair; a list of three dates
            // yields one box of the first kind and two of the second.
            dates.forEachIndexed { index, date ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(colorTheme.cardBackground, MaterialTheme.shapes.medium)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = if (index == 0) "Дата начала" else "Дата завершения",
                        color = colorTheme.secondaryText.copy(alpha = 0.65f),
                        fontSize = 13.sp,
                        lineHeight = 18.sp,
                    )

                    Text(
                        text = date,
                        color = if (index == 0) Color(0xFFFF9F04) else Color(0xFF437CFF),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }

    // The address header is drawn for every PublicIncident, even when location is null. weight(1f)
    // on the label pushes the event number text to the right end.
    Row(
        modifier = Modifier
            .background(colorTheme.cardBackground, MaterialTheme.shapes.medium)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The positional null argument is the icon's contentDescription.
        Icon(
            painter = painterResource(Res.drawable.ic_location_pin_16),
            null,
            tint = colorTheme.accent
        )
        Text(
            modifier = Modifier.weight(1f),
            text = "Адреса",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = "Событие №${incident.number}",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    // A null location skips the whole block. A non-null one always draws the background column,
    // even if it ends up with no text inside.
    incident.location?.let { location ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorTheme.cardBackground, MaterialTheme.shapes.medium)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The plain location title is shown only when groupedHouses is empty; once grouped
            // data exists, the city and street list replaces it.
            location.title?.takeIf { location.groupedHouses.isEmpty() }?.let {
                Text(
                    text = it,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            location.groupedHouses.forEach { city ->
                key(city.id) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = city.fullName,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )

                        city.streets.forEach { street ->
                            key(street.id) {
                                // remember(street) rebuilds the line only when street changes by
                                // equality. For example, a street named "Main" with houses ["1",
                                // "3a"] becomes "Main: 1, 3a", each house rendered through
                                // joinToString's toString.
                                val content = remember(street) {
                                    "${street.name}: ${street.houses.joinToString(", ")}"
                                }

                                Text(text = content, fontSize = 15.sp, lineHeight = 20.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
