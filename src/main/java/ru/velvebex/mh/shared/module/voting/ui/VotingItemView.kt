/*
 * Renders one voting as a Compose card: VotingItemView stacks a header image with status pills, an
 * end-date line, the title, and a row with the action button and vote count. Data flows one way
 * from the Voting model into three composables, and the only output is the onButtonClick callback.
 * Every color is read from LocalColorTheme during composition. VotingHeaderImage and VotingEndDate
 * take plain fields rather than the whole Voting.
 */
package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.voting.data.Voting
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.days
import ru.velvebex.mh.shared.resources.ic_done_12
import ru.velvebex.mh.shared.resources.times
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * The caller's modifier goes only to the outer Column; each child sets its own width, and the
 * children are spaced 16dp apart.
 */
@Composable
internal fun VotingItemView(
    voting: Voting,
    modifier: Modifier,
    onButtonClick: () -> Unit
) {
    val theme = LocalColorTheme.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {

        // The 600 resize is applied only when previewImage is non-null, so a missing image stays
        // null instead of becoming a built URL.
        VotingHeaderImage(
            previewImage = voting.previewImage?.let { makeResizedImageUrl(it, 600) },
            type = voting.type,
            isRead = voting.isRead,
            isFinish = voting.isFinish,
            isVoting = voting.isVoting,
        )

        VotingEndDate(
            dateEnd = voting.dateEnd,
            isFinish = voting.isFinish,
            daysToEnd = voting.daysToEnd,
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            voting.title,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )

        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // The same 32dp value is passed both as LocalMinimumInteractiveComponentSize and as
            // defaultMinSize, so Material's larger default touch target (48dp) does not inflate
            // the button past its intended height.
            val minButtonHeight = 32.dp
            val shape = RoundedCornerShape(8.dp)
            val contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp)

            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides minButtonHeight
            ) {
                // Finished votings get an outlined button with a 2dp accent border over a
                // transparent container, and open votings get a filled accent button. Both invoke
                // the same onButtonClick, so the caller must tell the two cases apart from the
                // voting's own state.
                if (voting.isFinish) {
                    OutlinedButton(
                        onButtonClick,
                        Modifier.defaultMinSize(minHeight = minButtonHeight),
                        shape = shape,
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = theme.accent,
                        ),
                        border = BorderStroke(2.dp, theme.accent),
                        contentPadding = contentPadding,
                    ) {
                        Text(
                            "Посмотреть результат",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 16.sp
                        )
                    }
                } else {
                    Button(
                        onButtonClick,
                        Modifier.defaultMinSize(minHeight = minButtonHeight),
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = theme.accent,
                            contentColor = theme.onAccent,
                        ),
                        contentPadding = contentPadding,
                    ) {
                        Text(
                            "Проголосовать",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 16.sp
                        )
                    }
                }
            }

            // votingCount is used twice: once to select the plural form and once as the format
            // argument. For example, 3 picks the form for three and inserts "3" into it.
            Text(
                text = "Проголосовали ${pluralStringResource(Res.plurals.times, voting.votingCount, voting.votingCount)}",
                color = theme.quaternaryText,
                fontSize = 14.sp,
                lineHeight = 16.sp,
            )
        }
    }
}

/**
 * Only isRead, isFinish and isVoting are required; the image and type default to null, which gives
 * an image-less box with no type pill.
 */
@Composable
internal fun VotingHeaderImage(
    previewImage: String? = null,
    type: Voting.Type? = null,
    isRead: Boolean,
    isFinish: Boolean,
    isVoting: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        val theme = LocalColorTheme.current

        // aspectRatio(2f) makes the height half the width. clip comes before background, so the
        // blockBackground fill also keeps the 16dp rounded corners.
        AsyncImage(
            previewImage,
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .clip(RoundedCornerShape(16.dp))
                .background(theme.blockBackground),
            contentScale = ContentScale.Crop
        )

        FlowRow(
            Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {

            // listOfNotNull drops absent pills and keeps this order: type, unread marker, finished
            // marker. The type pill shows the enum constant's name in upper case. For example, a
            // read, unfinished voting with a null type shows no text pills at all.
            listOfNotNull(
                type?.let { it.name to theme.darkBackground },
                if (!isRead) "Новое" to theme.accent else null,
                if (isFinish) "Завершено" to Color(0xFFFABD05) else null,
            ).forEach { (text, color) ->
                StatusPill(
                    text = text.uppercase(),
                    backgroundColor = color,
                    modifier = Modifier.height(24.dp)
                )
            }

            // The icon-only pill for a voting the user has already voted in is always placed after
            // the text pills and does not depend on them.
            if (isVoting) {
                StatusPill(
                    icon = painterResource(Res.drawable.ic_done_12),
                    backgroundColor = theme.accent,
                    modifier = Modifier.height(24.dp)
                )
            }
        }
    }
}

/**
 * Shows either when the voting ends or ended, or, once fewer than six days remain, a day countdown
 * in the error color.
 */
@Composable
internal fun VotingEndDate(
    dateEnd: Long,
    isFinish: Boolean,
    daysToEnd: Int,
    modifier: Modifier = Modifier
) {
    val theme = LocalColorTheme.current
    // dateEnd is in seconds
    val endDate = (dateEnd * 1000).formatSimpleDateTime()

    // Branches are checked in order, so isFinish wins over the countdown. If daysToEnd is at most
    // 5, for example 3, the plural days text for 3 is shown in errorContent instead of the date;
    // at 6 or more, the end date is shown. A zero or negative daysToEnd on an unfinished voting
    // also takes the countdown branch and is passed to the plural resource unchanged.
    val (text, color) = if (isFinish) {
        "Завершено: $endDate" to theme.quaternaryText

    } else if (daysToEnd <= 5) {
        pluralStringResource(Res.plurals.days, daysToEnd, daysToEnd) to theme.errorContent
    } else {
        "Проводится до: $endDate" to theme.quaternaryText
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        lineHeight = 16.sp,
    )
}
