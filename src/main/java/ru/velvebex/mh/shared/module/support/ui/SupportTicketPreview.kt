/*
 * Renders a support ticket as a preview card. The card has a header row with the ticket number, an
 * unread badge and a status pill, then the ticket type, the ticket's own message, an optional last
 * message and a closing "Подробнее" label. SupportTicketPreview lays out the card and hands each
 * message block to SupportTicketPreviewMessage. That function shows a date and author line, an
 * optional text bubble and a count of attached files. MessageBubble picks its color and tail side
 * from the sign of the direction value, and all three functions take their colors from the current
 * localColorTheme.
 */
package ru.velvebex.mh.shared.module.support.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource

import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.data.SupportTicketMessage
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.files_attached
import ru.velvebex.mh.shared.resources.ic_file_text
import ru.velvebex.mh.shared.resources.img_chat_bubble_corner
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

/**
 * The caller's modifier is applied only to the outer Column, while every child builds its own
 * fresh Modifier, so size or padding passed in affects the card as a whole.
 */
@Composable
fun SupportTicketPreview(
    ticket: SupportTicket,
    modifier: Modifier
) {
    val theme = localColorTheme.current

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = "№ ${ticket.number}",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )

            // The badge appears only for positive counts, so zero hides it entirely. The 18dp
            // minimum keeps a single digit circular, and the horizontal padding lets a count like
            // 128 widen it into a stadium shape, since CircleShape rounds the shorter side.
            if (ticket.countUnread > 0) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .sizeIn(minWidth = 18.dp, minHeight = 18.dp)
                        .background(theme.counterBackground, CircleShape)
                        .padding(horizontal = 4.dp)
                ) {
                    Text(
                        text = ticket.countUnread.toString(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 12.sp,
                        color = theme.counterContent
                    )
                }
            }

            // The weighted spacer takes all remaining row width, which pushes the status pill to
            // the right edge.
            Spacer(Modifier.weight(1f))

            // The status color value is passed to the Color constructor, and its title is
            // uppercased only for display.
            StatusPill(
                title = ticket.status.title.uppercase(),
                color = Color(ticket.status.color),
                modifier = Modifier.heightIn(min = 24.dp)
            )
        }

        Text(
            text = ticket.type.title,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
        )


        // The ticket itself goes through the same message layout as a reply, so its date, author,
        // text and files appear before any later message.
        SupportTicketPreviewMessage(ticket, Modifier.fillMaxWidth())

        // The divider and second block appear only when lastMessage is non-null. Otherwise the
        // card goes straight from the ticket's block to the label.
        ticket.lastMessage?.let { lastMessage ->
            HorizontalDivider(
                color = theme.outline1
            )
            SupportTicketPreviewMessage(lastMessage, Modifier.fillMaxWidth())
        }

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp),
        ) {
            Text(
                text = "Подробнее",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                color = theme.quaternaryText
            )
        }
    }
}

@Composable
fun SupportTicketPreviewMessage(
    message: SupportTicketMessage,
    modifier: Modifier
) {
    val theme = localColorTheme.current

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // listOfNotNull drops null entries before joining, so a null ownerName leaves just the
        // formatted time with no trailing ", ". dateCreate is multiplied by 1000L before
        // formatting, for example 5 becomes 5000, and the Long literal makes the product a Long.
        Text(
            text = listOfNotNull(
                formatSimpleDateTime(message.dateCreate * 1000L),
                message.ownerName
            ).joinToString(", "),
            fontSize = 14.sp,
            lineHeight = 17.sp,
            color = theme.quaternaryText
        )
        // No bubble is drawn when the text is null, so a message with only files shows the header
        // line and the file row.
        message.message?.let {
            MessageBubble(
                text = it,
                direction = message.direction
            )
        }
        if (message.numFiles > 0) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_file_text),
                    contentDescription = null,
                    tint = theme.tertiaryText
                )
                // numFiles is passed twice: the first selects the plural form and the second fills
                // the number into the string.
                Text(
                    text = pluralStringResource(Res.plurals.files_attached, message.numFiles, message.numFiles),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                    color = theme.secondaryText
                )
            }
        }
    }
}

/**
 * The sign of direction selects the styling. Zero gets the attention background and no tail. A
 * negative value gets a tint of alternativeText with a bottom-left tail, and a positive value gets
 * a tint of accent with a bottom-right tail.
 */
@Composable
fun MessageBubble(
    text: String,
    direction: Int,
    modifier: Modifier = Modifier
) {
    val theme = localColorTheme.current
    val backgroundColor = when {
        direction == 0 -> theme.attentionBackground
        // compositeOver blends the 10% tint onto the card background into one color that the
        // bubble and its tail icon share, so the overlapping tail matches the bubble instead of
        // stacking two translucent layers.
        direction < 0 -> theme.alternativeText.copy(alpha = 0.1f).compositeOver(theme.cardBackground)
        else -> theme.accent.copy(alpha = 0.1f).compositeOver(theme.cardBackground)
    }

    Box (
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(16.dp))
    ) {
        if (direction != 0) {
            Icon(
                painter = painterResource(Res.drawable.img_chat_bubble_corner),
                contentDescription = null,
                tint = backgroundColor,
                modifier = if (direction < 0) {
                    // The left tail is mirrored by scale(-1, 1) and shifted 5.9dp left so it
                    // sticks out past the bubble's left edge. The right tail uses the unmirrored
                    // image shifted 5.9dp right.
                    Modifier
                        .align(Alignment.BottomStart)
                        .offset(x = -5.9f.dp, y = 0.dp)
                        .scale(-1f, 1f)
                } else {
                    Modifier
                        .align(Alignment.BottomEnd)
                        .offset(x = 5.9f.dp, y = 0.dp)
                }
            )
        }
        // The text is drawn after the icon so it paints above the tail. fillMaxWidth stretches the
        // bubble to whatever width the caller's modifier allows.
        Text(
            text = text,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            color = theme.primaryText,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
        )
    }
}
