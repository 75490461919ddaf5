/*
 * Renders an incident's detail screen as one scrolling list: a header block, a timeline of
 * updates, then a card of additional information. The timeline is the incident's own updates plus
 * one registration entry built from the incident's creation date and description, which is always
 * placed last. Stored dates are multiplied by 1000 before formatting, so they are handled as
 * seconds and formatted as milliseconds. Card headers draw only the rounded top of a card, so the
 * content placed right after them supplies the card's body and bottom.
 */
package ru.velvebex.mh.shared.module.incident.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastJoinToString
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.html.ui.HtmlText
import ru.velvebex.mh.shared.module.claim.ui.ClaimDetailsNumRow
import ru.velvebex.mh.shared.module.claim.ui.ClaimTypeRow
import ru.velvebex.mh.shared.module.core.ui.DetailsMessage
import ru.velvebex.mh.shared.module.incident.data.IncidentDetails
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

@Composable
fun IncidentDetailsContent(
    details: IncidentDetails,
    padding: PaddingValues,
) {
    // The list has three parts in a fixed order: header, timeline entries and additional info. The
    // caller's padding becomes content padding, so it sits inside the scrolled content rather than
    // around the list.
    LazyColumn(contentPadding = padding) {
        item {
            IncidentDetailsHeader(
                details = details,
                modifier = Modifier.padding(16.dp),
            )
        }

        // Null updates are treated as an empty list, so the registration entry is always shown
        // even with no updates. Because it is appended, it is always the final entry. With two
        // updates the list holds three entries, and lastHistoryIndex is 2.
        val updates = (details.updates.orEmpty()) + IncidentDetails.Update(
            createdDate = details.createdDate,
            titleDate = null,
            caption = "Зарегистрировано",
            title = details.description,
            iconUrl = Res.getUri("files/img_history_repairs.png"),
            isUnread = false,
        )
        val lastHistoryIndex = updates.lastIndex
        itemsIndexed(updates) { index, update ->
            val colorTheme = LocalColorTheme.current

            // Supplies the card content color as the default, so text in the entry that reads
            // LocalContentColor uses the card color.
            CompositionLocalProvider(LocalContentColor provides colorTheme.cardContent) {
                Column {
                    // Only the first entry carries the section header, so the header appears once,
                    // above the whole timeline.
                    if (index == 0) {
                        IncidentDetailsCardHeader("История обновлений:")
                    }

                    // The caption falls back to "Обновлено" when it is null, and the formatted
                    // titleDate is appended when present. With caption null and titleDate
                    // 1700000000, the caption is "Обновлено" followed by the date formatted from
                    // 1700000000000 ms. isFirst and isLast tell DetailsMessage which entries start
                    // and end the timeline.
                    DetailsMessage(
                        date = formatSimpleDateTime(update.createdDate * 1000L),
                        caption = listOfNotNull(
                            update.caption ?: "Обновлено",
                            update.titleDate?.let { formatSimpleDateTime(it * 1000L) }
                        ).joinToString(" "),
                        accentColor = colorTheme.accent,
                        isFirst = index == 0,
                        isLast = index == lastHistoryIndex,
                        modifier = Modifier.fillMaxWidth(),
                        image = {
                            AsyncImage(
                                model = update.iconUrl,
                                modifier = Modifier.size(40.dp),
                                contentDescription = null,
                            )
                        },
                        badge = if (update.isUnread) "!" else null,
                    ) {
                        // An empty title skips the body, so an entry whose title is empty shows
                        // only its date and caption.
                        if (update.title.isNotEmpty()) {
                            HtmlText(
                                update.title,
                                fontSize = 15.sp,
                                lineHeight = 18.sp,
                            )
                        }
                    }
                }
            }
        }

        item {
            val colorTheme = LocalColorTheme.current
            CompositionLocalProvider(LocalContentColor provides colorTheme.cardContent) {
                AdditionalInfo(details)
            }
        }
    }
}

/**
 * The header draws the rounded top corners and the column below draws the rounded bottom corners
 * in the same cardBackground color, so together they read as one card. Keep the two in this order.
 */
@Composable
fun AdditionalInfo(details: IncidentDetails) {
    Column(Modifier.padding(top = 16.dp)) {
        IncidentDetailsCardHeader("Дополнительная информация:")
        val colorTheme = LocalColorTheme.current
        Column(
            modifier = Modifier
                .background(
                    colorTheme.cardBackground,
                    RoundedCornerShape(
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp,
                    )
                )
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The author row appears only when both the author and its title are non-null.
            details.author?.title?.let { author ->
                IncidentDetailsProperty("Создано:", author)
            }

            // Each contractor gets its own property block. Its value has one line for a non-empty
            // title and then one line per contact. For example, a title "A" and a contact with
            // number "123" and no comment give "A\nТел: 123". A contact with neither a number nor
            // a comment adds an empty line.
            details.contractors?.forEach { contractor ->
                IncidentDetailsProperty(
                    label = "Текущий исполнитель:",
                    value = buildList<String> {
                        contractor.title?.takeIf { it.isNotEmpty() }?.let {
                            add(it)
                        }
                        contractor.contacts?.forEach { contact ->
                            add(
                                listOfNotNull(
                                    contact.number?.let { "Тел: $it" },
                                    contact.comment?.let { "($it)" },
                                ).fastJoinToString(" ")
                            )
                        }
                    }.joinToString("\n")
                )
            }
        }
    }
}

@Composable
private fun IncidentDetailsHeader(
    details: IncidentDetails,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
) {
    ClaimDetailsNumRow(
        number = "№${details.number}",
        modifier = Modifier.fillMaxWidth(),
        statusTitle = details.status.title,
        color = Color(details.status.color),
    )

    // The divider takes the content color currently in effect at 10% opacity, so it follows
    // whatever color the caller provides.
    HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.1f))

    ClaimTypeRow(
        iconUrl = details.iconUrl,
        group = details.title,
        type = details.subtitle,
        modifier = Modifier.fillMaxWidth(),
    )

    // The period row is shown only when a period exists, and it is the one emphasized property.
    details.period?.let { period ->
        IncidentDetailsProperty(
            label = "Дата и время проведения:",
            value = period.getTextDescription(true),
            emphasized = true,
        )
    }

    // An empty list is treated like null, so the label never appears without houses. Each house
    // goes on its own line.
    details.affectedHouses?.takeIf { it.isNotEmpty() }?.let { affectedHouses ->
        IncidentDetailsProperty(
            label = "Мои дома:",
            value = affectedHouses.joinToString(separator = "\n"),
        )
    }
}

/**
 * The label is drawn at half the opacity of the current content color. The value goes through
 * HtmlText, so values may carry markup; the newline-joined values from the callers rely on it.
 * Emphasized values use 18/24 sp instead of 14/17 sp.
 */
@Composable
private fun IncidentDetailsProperty(
    label: String,
    value: String,
    emphasized: Boolean = false,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp)
) {
    Text(
        label,
        color = LocalContentColor.current.copy(alpha = 0.5f),
        fontSize = 14.sp,
        lineHeight = 17.sp,
    )

    HtmlText(
        value,
        fontSize = if (emphasized) 18.sp else 14.sp,
        lineHeight = if (emphasized) 24.sp else 17.sp,
    )
}

/**
 * Only the top corners are rounded, and the text gets only top padding. The block that follows
 * must therefore supply the card's bottom padding and bottom corners in the same background color.
 */
@Composable
internal fun IncidentDetailsCardHeader(title: String) {
    val colorTheme = LocalColorTheme.current
    Row(
        modifier = Modifier
            .background(
                colorTheme.cardBackground,
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                )
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            title,
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
