/*
 * Renders a claim's detail screen as one lazy list: a header item followed by one row per update.
 * ClaimDetailsContent builds that list and hands the same callbacks down to every child.
 * ClaimDetailsHeader shows the optional warning banner, the number and status, the type row, the
 * address, the last-modified time and the current executor, then opens the history card with an
 * optional add-comment button. ClaimDetailUpdate draws each update inside DetailsMessage and can
 * add a comment bubble, the user's rating block and, for confirmation updates, the agree/disagree
 * buttons. Timestamps from the model are multiplied by 1000 before they are passed to
 * formatSimpleDateTime.
 */
package ru.velvebex.mh.shared.module.claim.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.data.ClaimDetails
import ru.velvebex.mh.shared.module.core.ui.DetailsMessage
import ru.velvebex.mh.shared.module.core.ui.RatingView
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.support.ui.MessageBubble
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_location_pin_16
import ru.velvebex.mh.shared.resources.img_warning_bw
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime

/**
 * Stacks two sections. The first is a padded info column with 16dp gaps. The second is the history
 * card, whose top corners are rounded so it reads as the start of the update list below.
 * onShowAddress is reachable only when an address exists, and onAddComment only when commenting is
 * allowed.
 */
@Composable
fun ClaimDetailsHeader(
    title: String?,
    details: ClaimDetails,
    modifier: Modifier,
    onShowAddress: () -> Unit,
    onAddComment: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The banner is drawn only for a non-null title, which ClaimDetailsContent passes
            // straight through; a null title leaves no gap or placeholder.
            if (title != null) {
                Row(
                    modifier = Modifier
                        .background(LocalColorTheme.current.accent, shape = RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(Res.drawable.img_warning_bw),
                        contentDescription = null,
                    )
                    Text(
                        text = title,
                        color = LocalColorTheme.current.onAccent,
                        fontSize = 15.sp,
                        lineHeight = 18.sp
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "№${details.num}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )

                // Color(...) treats status.color as a packed ARGB value, so the model must supply
                // the alpha bits as well. The status title is uppercased for display only.
                StatusPill(
                    backgroundColor = Color(details.status.color),
                    title = details.status.title.uppercase(),
                    modifier = Modifier.heightIn(min = 24.dp)
                )
            }

            HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.2f))

            ClaimTypeRow(
                iconUrl = details.icon,
                group = details.group,
                type = details.type,
                modifier = Modifier.fillMaxWidth()
            )

            // The address row exists only when address is non-null, so onShowAddress can fire only
            // for claims that have an address.
            details.address?.let { address ->
                LegacyDropdownButton(
                    text = address,
                    icon = painterResource(Res.drawable.ic_location_pin_16),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onShowAddress
                )
            }

            // lastModified is scaled by 1000 before formatting, so a stored 1700000000 reaches the
            // formatter as 1700000000000. The empty onClick means this row only displays the date,
            // even though it uses the same button as the address.
            LegacyDropdownButton(
                text = (details.lastModified * 1000L).formatSimpleDateTime(),
                icon = null,
                modifier = Modifier.fillMaxWidth(),
                onClick = {}
            )

            // The divider sits inside the let, so it appears only together with the executor block
            // and never trails on its own.
            details.currentExecutor?.let {
                HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.2f))
                ClaimExecutor(
                    executor = it,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Overrides the ambient content color for the history card, so texts without an explicit
        // color use primaryText.
        CompositionLocalProvider(
            LocalContentColor provides LocalColorTheme.current.primaryText
        ) {
            // heightIn comes before padding, so the 64dp minimum counts the 16dp padding as part
            // of the card's height.
            Column(
                modifier = Modifier
                    .background(
                        color = LocalColorTheme.current.cardBackground,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .heightIn(min = 64.dp)
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    "История обновлений:",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp
                )

                // allowed is nullable, and a null value counts as not allowed, the same as comment
                // == false.
                if (details.allowed?.comment == true) {
                    Button(
                        modifier = Modifier
                            .heightIn(min = 44.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        onClick = onAddComment,
                        content = {
                            Text(
                                "Добавить комментарий",
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lays out two buttons side by side. Each has weight 1f, so they split the row width left after
 * the 16dp gap evenly, for example 360dp gives 172dp each. Both share one shape and one content
 * padding so they line up.
 */
@Composable
fun ClaimDetailsConfirmButtons(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(8.dp)
    val padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Button(
            modifier = Modifier.weight(1f),
            onClick = onAgree,
            shape = shape,
            contentPadding = padding,
            content = { Text(text = "Согласен") }
        )
        // The text button's colors are overridden so its label uses primaryText instead of the
        // default button color.
        TextButton(
            modifier = Modifier.weight(1f),
            onClick = onDisagree,
            shape = shape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = LocalColorTheme.current.primaryText,
            ),
            contentPadding = padding,
            content = {
                Text(text = "Не согласен")
            }
        )
    }
}

/**
 * The label line is always shown. The name and phone lines each appear only when non-null, so an
 * executor with neither shows just the label.
 */
@Composable
fun ClaimExecutor(
    executor: Claim.Executor,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Текущий исполнитель:",
            fontSize = 14.sp,
            color = LocalContentColor.current.copy(alpha = 0.5f),
            lineHeight = 16.sp
        )

        if (executor.name != null) {
            Text(
                text = executor.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        }

        if (executor.phone != null) {
            Text(
                text = "Тел: ${executor.phone}",
                fontSize = 14.sp,
                color = LocalContentColor.current.copy(alpha = 0.5f),
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * Because padding follows background, the attention color also fills the 16dp padding area.
 */
@Composable
fun ClaimDetailsUserRating(
    rating: Int,
    title: String,
    comment: String?,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .background(LocalColorTheme.current.attentionBackground, shape = RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RatingView(
            rating = rating,
        )

        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )

        // A null, empty or whitespace-only comment draws nothing, so no empty text line is left
        // under the title.
        if (!comment.isNullOrBlank()) {
            Text(
                text = comment,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * Wraps one update in DetailsMessage with the content color set to primaryText. The date, icon,
 * title, comment, rating and buttons all come from the update. isActive and isHighlighted are
 * passed through unchanged from the list position.
 */
@Composable
fun ClaimDetailUpdate(
    update: ClaimDetails.Update,
    isActive: Boolean,
    isHighlighted: Boolean,
    modifier: Modifier,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
) {
    CompositionLocalProvider(
        LocalContentColor provides LocalColorTheme.current.primaryText
    ) {
        // This single string check drives three outcomes: the timestamp is hidden, the bubble
        // direction is forced to 0, and the agree/disagree buttons are appended.
        val isConfirmAction = update.action == "wait-confirm"

        // For "wait-confirm" updates the datetime is null. Any other update has its createdAt
        // scaled by 1000, the same way as lastModified in the header.
        DetailsMessage(
            datetime = if (!isConfirmAction) update.createdAt.times(1000L).formatSimpleDateTime() else null,
            text = update.caption,
            accentColor = LocalColorTheme.current.accent,
            isActive = isActive,
            isHighlighted = isHighlighted,
            modifier = modifier,
            icon = {
                AsyncImage(
                    modifier = Modifier.size(40.dp),
                    model = update.icon,
                    contentDescription = null,
                )
            },
            cellDescription = {
                update.title?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                }
                update.comment?.let {
                    // Blank comments are skipped, so a comment of "  " produces no bubble.
                    if (it.isNotBlank()) {
                        MessageBubble(
                            text = it,
                            direction = when {
                                // This branch is checked before isUser, so a final or confirm
                                // update from the user still gets 0, not 1. Only updates that are
                                // neither final nor confirm choose between 1 and -1.
                                update.isFinal || isConfirmAction -> 0
                                update.isUser -> 1
                                else -> -1
                            }
                        )
                    }
                }

                update.changes?.userConfirm?.let {
                    // A missing rating value falls back to 5. A null comment is passed on and then
                    // hidden by ClaimDetailsUserRating.
                    ClaimDetailsUserRating(
                        rating = it.value ?: 5,
                        title = "Ваш комментарий",
                        comment = it.comment,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                if (isConfirmAction) {
                    // Every confirm update receives the same onAgree and onDisagree lambdas. A tap
                    // therefore does not tell the caller which update it came from.
                    ClaimDetailsConfirmButtons(
                        onAgree = onAgree,
                        onDisagree = onDisagree,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            },
        )
    }
}

/**
 * Builds the scrolling screen from a single ClaimDetails snapshot. The caller supplies
 * contentPadding, for example to clear system bars, and the four callbacks, which are forwarded
 * unchanged to the header and to every update row.
 */
@Composable
fun ClaimDetailsContent(
    title: String?,
    details: ClaimDetails,
    contentPadding: PaddingValues,
    onShowAddress: () -> Unit,
    onAddComment: () -> Unit,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
) {
    LazyColumn(
        contentPadding = contentPadding,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header uses a fixed key, while the update items below have no key and are identified
        // by their position.
        item("__header") {
            ClaimDetailsHeader(
                title = title,
                details = details,
                modifier = Modifier.fillMaxWidth(),
                onShowAddress = onShowAddress,
                onAddComment = onAddComment
            )
        }

        // When updates is null, only the header is shown. Index 0 is marked active and the last
        // index is highlighted, so a one-item list has a single row that is both.
        details.updates?.let { updates ->
            itemsIndexed(updates) { index, item ->
                ClaimDetailUpdate(
                    update = item,
                    isActive = index == 0,
                    isHighlighted = index == updates.lastIndex,
                    modifier = Modifier,
                    onAgree = onAgree,
                    onDisagree = onDisagree
                )
            }
        }
    }

}
