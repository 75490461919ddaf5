/*
 * Renders the detail screen of a support ticket as one lazy list: a header, then a thread of
 * messages, then an optional button to leave a comment. SupportTicketDetails builds the list and
 * passes each entry to SupportTicketDetailsMessage. That composable draws the text bubble and
 * hands every attached file to SupportTicketAttachment. The same nullable onButtonClick callback
 * controls both the header's comment icon and the footer button, so passing null hides both. File
 * taps are not handled here; they go back to the caller through onFileClick.
 */
package ru.velvebex.mh.shared.module.support.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.core.ui.DetailsMessage
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.data.SupportTicketMessage
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_comment
import ru.velvebex.mh.shared.resources.img_file_attachment
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatFileSize
import ru.velvebex.mh.shared.util.formatSimpleDateTime

/**
 * Entry point of the screen; contentPadding and modifier go straight to the LazyColumn, so the
 * caller decides insets and size.
 */
@Composable
fun SupportTicketDetails(
    ticket: SupportTicket,
    contentPadding: PaddingValues,
    modifier: Modifier,
    onButtonClick: (() -> Unit)?,
    onFileClick: (SupportTicket.File) -> Unit,
) {
    LazyColumn(
        contentPadding = contentPadding,
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed string keys for the header and footer keep their item state stable while the
        // message items between them change.
        item(key = "__header") {
            // The subhead counts replies plus one for the ticket itself; with three replies it
            // shows 4, and with a null reply list it shows 1.
            SupportTicketDetailsHeader(
                number = ticket.number,
                title = ticket.type.title,
                subhead = "Сообщений: ${(ticket.messages?.size ?: 0) + 1}",
                status = ticket.status,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The ticket itself is shown as the first message of the thread
        val messages = listOf(ticket) + (ticket.messages ?: emptyList())
        // Message items have no key, so they are identified by position; isFirst and isLast come
        // from the index, and a ticket without replies gets both flags true on its single item.
        itemsIndexed(messages) { index, message ->
            CompositionLocalProvider(LocalContentColor provides LocalColorTheme.current.primaryText) {
                SupportTicketDetailsMessage(
                    message = message,
                    isFirst = index == 0,
                    isLast = index == messages.lastIndex,
                    modifier = Modifier.fillMaxWidth(),
                    onFileClick = onFileClick,
                )
            }
        }
        // The footer item exists only when a callback is given, which keeps the list free of a
        // dead button for read-only tickets.
        if (onButtonClick != null) {
            item(key = "__footer") {
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier.padding(vertical = 42.dp),
                    shape = RoundedCornerShape(8.dp),
                ) {
                    Icon(
                        painter = painterResource(resource = Res.drawable.ic_comment),
                        contentDescription = null,
                    )
                    Text(text = "Оставить комментарий", modifier = Modifier.padding(start = 4.dp))
                }
            }
        }
    }
}

/**
 * Draws the top block in two parts: a padded summary above a rounded card strip that titles the
 * update history.
 */
@Composable
fun SupportTicketDetailsHeader(
    number: Int,
    title: String,
    subhead: String,
    status: SupportTicket.Status,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The theme is read once here so that both the summary column and the card strip below use
        // the same colors.
        val theme = LocalColorTheme.current
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "№$number",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                )
                // The status label is upper-cased for display and its color value is wrapped in a
                // Compose Color.
                StatusPill(
                    text = status.title.uppercase(),
                    color = Color(status.color),
                    modifier = Modifier.heightIn(min = 24.dp),
                )
            }
            // The divider and subhead take their color from the current content color at reduced
            // alpha (20% and 50%), so they follow whatever color the caller provides.
            HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.2f))
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )
            Text(
                text = subhead,
                color = LocalContentColor.current.copy(alpha = 0.5f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
            )
        }
        // Only the card strip is forced to the theme's primary text color; the summary above keeps
        // the inherited content color.
        CompositionLocalProvider(LocalContentColor provides theme.primaryText) {
            // Only the top corners are rounded, so the strip reads as the top edge of a card that
            // the message items below appear to continue.
            Row(
                modifier = Modifier
                    .background(
                        color = theme.cardBackground,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    )
                    .heightIn(min = 64.dp)
                    .fillMaxWidth()
                    .padding(end = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "История обновлений",
                    modifier = Modifier.padding(16.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                )
                // Without a callback the strip shows only its heading, and SpaceBetween leaves the
                // text at the start.
                if (onClick != null) {
                    IconButton(
                        onClick = onClick,
                        colors = IconButtonDefaults.iconButtonColors(
                            contentColor = theme.accent,
                        ),
                    ) {
                        Icon(
                            painter = painterResource(resource = Res.drawable.ic_comment),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one thread entry through the shared DetailsMessage layout and supplies an avatar and a
 * body built from the message's text and files.
 */
@Composable
fun SupportTicketDetailsMessage(
    message: SupportTicketMessage,
    isFirst: Boolean,
    isLast: Boolean,
    modifier: Modifier,
    onFileClick: (SupportTicket.File) -> Unit,
) {
    // Only a SupportTicket.Message carries isMy; any other SupportTicketMessage, including the
    // ticket shown as the first entry, counts as the user's own.
    val isMy = (message as? SupportTicket.Message)?.isMy ?: true
    // Own entries use the accent color and others use the alternative text color; the same color
    // tints the avatar icon, its background and the accent passed to DetailsMessage.
    val color = with(LocalColorTheme.current) {
        if (isMy) accent else alternativeText
    }
    // The date field is multiplied by 1000L, so the product is computed as a Long before
    // formatting and an Int value cannot overflow.
    DetailsMessage(
        date = formatSimpleDateTime(message.dateCreate * 1000L),
        ownerName = message.ownerName,
        accentColor = color,
        isFirst = isFirst,
        isLast = isLast,
        modifier = modifier,
        avatar = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color = color.copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // Own messages get a mirrored icon
                Icon(
                    painter = painterResource(resource = Res.drawable.ic_comment),
                    contentDescription = null,
                    modifier = Modifier.scale(scaleX = if (isMy) -1f else +1f, scaleY = 1f),
                    tint = color,
                )
            }
        },
    ) {
        // A null text skips the bubble entirely, so a message with files only shows just its
        // attachments.
        message.message?.let { text ->
            MessageBubble(text = text, direction = message.direction)
        }
        // A null file list adds nothing; an empty list adds an empty column.
        message.files?.let { files ->
            Column(verticalArrangement = Arrangement.Top) {
                for (file in files) {
                    // clickable comes before padding, so the 8dp padding is part of the tap area
                    // of each file row.
                    SupportTicketAttachment(
                        file = file,
                        modifier = Modifier
                            .clickable { onFileClick(file) }
                            .padding(8.dp)
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * Lays out one attachment as an icon next to two lines of text: the file name and a short meta
 * line.
 */
@Composable
fun SupportTicketAttachment(file: SupportTicket.File, modifier: Modifier) {
    val theme = LocalColorTheme.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(resource = Res.drawable.img_file_attachment),
            contentDescription = null,
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A missing name becomes an empty string, so the row still keeps its two-line layout.
            Text(
                text = file.name ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
            )
            // Null parts are dropped before joining: extension "pdf" with a size gives "PDF"
            // followed by the formatted size in parentheses, "pdf" without a size gives "PDF", and
            // both missing gives an empty line.
            Text(
                text = listOfNotNull(
                    file.ext?.uppercase(),
                    file.size?.let { "(${formatFileSize(size = it)})" },
                ).joinToString(" "),
                color = theme.quaternaryText,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 12.sp,
            )
        }
    }
}
