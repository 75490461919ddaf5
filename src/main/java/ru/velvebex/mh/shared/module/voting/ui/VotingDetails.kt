/*
 * Composes the pieces of a voting detail view: two notice banners, a header card, question cards,
 * a footer with actions and a share panel, and rich-text content. VotingDetails models come in,
 * and question cards switch between VotingOption and VotingOptionResult according to showResult.
 * LegacyContent lists are converted to EditorJs blocks and parsed on Dispatchers.Default through
 * parsedHtml. They are drawn block by block once the parsed state becomes non-null. Colours come
 * from LocalColorTheme, except in the two banners, which use fixed colours.
 */
package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.LegacyContent
import ru.velvebex.mh.shared.editorjs.data.toEditorJsBlocks
import ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock
import ru.velvebex.mh.shared.module.core.ui.CompactMessagePanel
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.voting.data.VotingDetails
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_done_12
import ru.velvebex.mh.shared.resources.ic_done_circle
import ru.velvebex.mh.shared.resources.ic_share_big
import ru.velvebex.mh.shared.resources.img_gosuslugi
import ru.velvebex.mh.shared.resources.img_warning_bw
import ru.velvebex.mh.shared.resources.times
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * Fixed-colour banner with a white check icon beside the given text. The caller's modifier is
 * applied before the background and padding, so any size it sets includes the coloured area.
 */
@Composable
fun VotingThankInfo(text: String, modifier: Modifier) {
    Row(
        modifier
            .background(Color(0xFFCBDEFF), RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_done_circle),
            contentDescription = null,
            tint = Color.White
        )
        Text(
            text = text,
            color = Color.Black,
            fontSize = 15.sp,
            lineHeight = 18.sp
        )
    }
}

/**
 * Warning banner whose wording depends on permission.mode. For an unrecognised mode both message
 * and button title are null, so only the icon and an empty white button remain.
 */
@Composable
fun VotingPermissionInfo(permission: VotingDetails.Permission, modifier: Modifier) {
    Row(
        modifier
            .background(Color(0xFFFF9700), RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(Res.drawable.img_warning_bw),
            contentDescription = null
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each known mode maps to a pair of button title and message. For
            // "address-registration" with cities ["A", "B"] the message embeds "A, B"; with cities
            // null it embeds "?".
            val (buttonTitle, message) = when (permission.mode) {
                "age-more-18" -> {
                    "Подтвердить возраст" to "Голосование доступно только для лиц старше 18 лет"
                }
                "esia" -> {
                    // This mode has no title, so the button below falls back to the image instead
                    // of text.
                    null to "Для участия в голосовании необходимо подтвердить профиль через портал ГосУслуг"
                }
                "phone" -> {
                    "Подтвердить номер" to "Для участия в голосовании необходимо подтвердить номер телефона"
                }
                "address-registration" -> {
                    "Подтвердить адрес" to "Голосование доступно только для лиц проживающих на территории " +
                            "${permission.cities?.joinToString(", ") ?: "?"}, " +
                            "необходимо подтвердить адрес регистрации"
                }
                else -> null to null
            }

            // Skipped when the mode is not recognised, leaving the button directly under nothing.
            message?.let {
                Text(
                    text = message,
                    color = Color.Black,
                    fontSize = 15.sp,
                    lineHeight = 18.sp
                )
            }

            // The button is drawn for every mode, including modes that have neither a title nor a
            // message.
            Button(
                onClick = {},
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                ),
                shape = RoundedCornerShape(3.dp),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Without a button title the Gosuslugi logo is shown instead
                buttonTitle?.let {
                    Text(
                        text = it,
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                } ?: run {
                    Image(
                        painter = painterResource(Res.drawable.img_gosuslugi),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Header card built from VotingDetails.Details. It stacks the image, end date, title, optional
 * rich content and the vote counter with 16dp gaps on the themed card background.
 */
@Composable
fun VotingDetailsHeader(voting: VotingDetails.Details) {
    val theme = LocalColorTheme.current

    Column(
        Modifier
            .background(theme.cardBackground, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        VotingHeaderImage(
            previewImage = voting.previewImage?.makeResizedImageUrl(600),
            type = voting.type,
            isRead = voting.isRead,
            isFinish = voting.isFinish,
            isVoting = voting.isVoting
        )
        // Receives dateEnd, isFinish and daysToEnd together; how they are combined into text is
        // decided inside VotingEndDate.
        VotingEndDate(voting.dateEnd, voting.isFinish, voting.daysToEnd, Modifier.fillMaxWidth())
        Text(
            text = voting.title,
            color = theme.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
        // Content is optional; when it is null the card goes straight from the title to the
        // counter.
        voting.content?.let { content ->
            LegacyContent(content, Modifier.fillMaxWidth())
        }
        // votingCount is passed twice: once to choose the plural form of Res.plurals.times and
        // once as the format argument. A count of 5 therefore picks the form the resource defines
        // for 5, with 5 substituted into it.
        Text(
            text = "Проголосовали ${
                pluralStringResource(
                    Res.plurals.times,
                    voting.votingCount,
                    voting.votingCount
                )
            }",
            color = theme.quaternaryText,
            fontSize = 14.sp,
            lineHeight = 16.sp
        )
    }
}

/**
 * Question card. A non-null error both adds a border in theme.errorContent and reveals the error
 * text. showResult switches every option from a selectable row to a result bar.
 */
@Composable
fun VotingDetailsQuestion(question: VotingDetails.Question, error: String?, showResult: Boolean) {
    val theme = LocalColorTheme.current
    val shape = RoundedCornerShape(16.dp)

    Column(
        Modifier
            .background(theme.cardBackground, shape)
            .let { modifier ->
                if (error == null) {
                    modifier
                } else {
                    modifier.border(1.dp, theme.errorContent, shape)
                }
            }
            .padding(top = 16.dp, bottom = 8.dp)
    ) {
        Column(
            Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Вопрос №${question.number}",
                color = theme.quaternaryText,
                fontSize = 14.sp,
                lineHeight = 16.sp
            )
            AnimatedVisibility(error != null) {
                // The fallback to an empty string keeps Text valid while the exit animation still
                // composes this content after error has turned null.
                Text(
                    text = error ?: "",
                    color = theme.errorContent,
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                )
            }
            question.title?.let { title ->
                Text(
                    text = title,
                    color = theme.primaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Black,
                    lineHeight = 17.sp
                )
            }
            question.content?.let { content ->
                LegacyContent(content, Modifier.fillMaxWidth())
            }
        }

        // A null options list draws no rows. Every row here is passed selected = false.
        question.options?.forEach { option ->
            if (showResult) {
                VotingOptionResult(
                    option,
                    false,
                    Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                )
            } else {
                // clickable comes before the padding, so the whole row with a 48dp minimum height,
                // padding included, reacts to touch.
                VotingOption(
                    question.allowedCountAnswer,
                    option,
                    false,
                    Modifier
                        .clickable {}
                        .heightIn(48.dp)
                        .padding(start = 12.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * One answer row. The control only displays state, since both onCheckedChange and onClick are
 * null; taps are handled only through the modifier the caller passes.
 */
@Composable
fun VotingOption(
    allowedCount: Int,
    option: VotingDetails.Option,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A question allowing 2 or more answers shows a checkbox. An allowedCount of 1, 0 or a
        // negative number shows a radio button.
        if (allowedCount > 1) {
            Checkbox(
                checked = selected,
                onCheckedChange = null
            )
        } else {
            RadioButton(
                selected = selected,
                onClick = null,
            )
        }
        // An option without text shows only the control.
        option.text?.let {
            Text(
                text = it,
                fontSize = 14.sp,
                lineHeight = 17.sp
            )
        }
    }
}

/**
 * Result row: a 4dp track filled in proportion to the option's percentage, then the percentage, a
 * check badge when selected, and the option text. Selected options use theme.accent for the bar
 * and percentage; others use theme.quaternaryText.
 */
@Composable
fun VotingOptionResult(option: VotingDetails.Option, selected: Boolean, modifier: Modifier = Modifier) {
    val theme = LocalColorTheme.current

    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val color = if (selected) theme.accent else theme.quaternaryText
        // Converts the percentage into the fraction fillMaxWidth expects. For example, 42 becomes
        // 0.42, so the bar covers 42% of the track; a null percentage gives 0f, an empty bar.
        val votingPercent = option.votingPercent?.times(0.01f) ?: 0f

        Box(
            Modifier
                .background(theme.tertiaryText, CircleShape)
                .height(4.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner bar takes the track's full height and the computed fraction of its width.
            // The outer Box shows the rest of the track in theme.tertiaryText.
            Box(
                Modifier
                    .background(color, CircleShape)
                    .fillMaxHeight()
                    .fillMaxWidth(votingPercent)
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // Shows the raw value with a percent sign. The 38dp minimum width lets option texts
            // start at the same position in rows whose percentages differ in length, as long as
            // they fit.
            option.votingPercent?.let { votingPercent ->
                Text(
                    text = "$votingPercent%",
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                    modifier = Modifier.widthIn(min = 38.dp)
                )
            }
            // An 18dp accent circle holding a check icon, shown only for the selected option.
            if (selected) {
                Box(Modifier.background(theme.accent, CircleShape).size(18.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_done_12),
                        contentDescription = "Выбранный вариант",
                        tint = theme.onAccent
                    )
                }
            }
            option.text?.let {
                Text(
                    text = it,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Footer card with up to two action buttons and a share panel. The Button shown for showRequest
 * calls onVoteClick, and the OutlinedButton shown for showVote calls onRequestClick. Both share
 * the shape, padding and 256dp minimum width defined below.
 */
@Composable
fun VotingDetailsFooter(
    shareUrl: String,
    showRequest: Boolean,
    showVote: Boolean,
    onVoteClick: () -> Unit,
    onRequestClick: () -> Unit,
    modifier: Modifier
) {
    val theme = LocalColorTheme.current
    val mainContent = LocalMainContent.current

    Surface(modifier, RoundedCornerShape(16.dp), color = theme.cardBackground) {
        Column(
            Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val shape = RoundedCornerShape(8.dp)
            val padding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)

            // Animates in and out whenever showRequest changes.
            AnimatedVisibility(showRequest) {
                Button(
                    onClick = onVoteClick,
                    modifier = Modifier.widthIn(min = 256.dp),
                    shape = shape,
                    contentPadding = padding
                ) {
                }
            }
            // Appears and disappears at once, without animation.
            if (showVote) {
                OutlinedButton(
                    onClick = onRequestClick,
                    modifier = Modifier.widthIn(min = 256.dp),
                    shape = shape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = theme.primaryText
                    ),
                    border = BorderStroke(1.dp, theme.quaternaryText),
                    contentPadding = padding
                ) {
                }
            }

            // The unnamed null argument fills, by position, the parameter that follows
            // iconBackground.
            CompactMessagePanel(
                containerColor = theme.blockBackground,
                titleColor = theme.primaryText,
                messageColor = theme.quaternaryText,
                title = "Поделитесь с близкими!",
                message = "От количества голосов зависит красота нашего города! Чем больше мнений, тем лучше город.",
                icon = painterResource(Res.drawable.ic_share_big),
                iconTint = theme.onAccent,
                iconBackground = theme.accent,
                null,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable {
                    // Sends shareUrl to the main content from LocalMainContent. When no main
                    // content is provided, the tap does nothing.
                    mainContent?.shareLink(shareUrl)
                }
            )
        }
    }
}

/**
 * Renders a LegacyContent list as EditorJs blocks. Nothing is drawn until parsing finishes, and
 * nothing at all if the parsed result or its blocks are null.
 */
@Composable
fun LegacyContent(content: List<LegacyContent>, modifier: Modifier = Modifier) {
    val theme = LocalColorTheme.current

    // The dark flag is true when the card background's luminance is below 0.3, as for near-black
    // cards, and it is handed to the parser.
    parsedHtml(
        EditorJs(blocks = content.toEditorJsBlocks()),
        theme.cardBackground.luminance() < 0.3
    ).value?.blocks?.let { blocks ->
        Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Blocks inherit theme.primaryText as their content colour unless they set their own.
            CompositionLocalProvider(LocalContentColor provides theme.primaryText) {
                blocks.forEach { block ->
                    EditorJsBlock(block)
                }
            }
        }
    }
}

/**
 * Returns a State that starts as null and later holds the parsed EditorJs. produceState restarts
 * its job whenever editorJs changes, cancelling a parse that has not yet finished.
 */
@Composable
fun parsedHtml(editorJs: EditorJs, darkTheme: Boolean): State<EditorJs?> {
    val theme = LocalColorTheme.current
    // Built once and reused across recompositions. It is passed into each parse as the link style:
    // accent colour and no underline.
    val linkSpanStyle = remember {
        SpanStyle(
            color = theme.accent,
            textDecoration = TextDecoration.None
        )
    }

    // Parsing runs off the main thread; the state stays null until it finishes
    return produceState<EditorJs?>(null, editorJs) {
        // withContext returns the parser's result, and that result becomes the state's value when
        // it completes.
        value = withContext(Dispatchers.Default) {
            parseVotingDetailsHtml(editorJs, linkSpanStyle, darkTheme)
        }
    }
}
