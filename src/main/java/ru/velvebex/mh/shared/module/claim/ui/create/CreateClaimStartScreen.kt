/*
 * Builds the first step of claim creation: a scrollable column with a step header and three cards
 * for the claim's type, location and message. Each card reads the view model's draft and
 * validation state. Tapping a card's button sets a local flag that opens the matching bottom
 * sheet, and the sheet's callbacks write back through the view model and clear the flag.
 * BasicClaimCard supplies the shared card frame, the per-field content composables fill it, and
 * AttachmentsGrid lays attachment previews out in square cells that wrap into rows.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import kotlin.math.min

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.claim.ui.create.location.CreateClaimLocationSheet
import ru.velvebex.mh.shared.module.claim.ui.create.message.CreateClaimMessageSheet
import ru.velvebex.mh.shared.module.claim.ui.create.message.SmallAttachmentView
import ru.velvebex.mh.shared.module.claim.ui.create.types.TypeSelectScreen
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_location_hint
import ru.velvebex.mh.shared.resources.claim_create_location_title
import ru.velvebex.mh.shared.resources.claim_create_message_hint
import ru.velvebex.mh.shared.resources.claim_create_message_title
import ru.velvebex.mh.shared.resources.claim_create_step_start
import ru.velvebex.mh.shared.resources.claim_create_type_hint
import ru.velvebex.mh.shared.resources.claim_create_type_title
import ru.velvebex.mh.shared.resources.claim_topic_select_title
import ru.velvebex.mh.shared.resources.ic_info_16
import ru.velvebex.mh.shared.resources.ic_location_pin_16
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

@Composable
fun CreateClaimStartScreen(
    viewModel: CreateClaimViewModel,
    onAttachmentClick: (UploadedFile) -> Unit
) {
    // The type picker opens on first composition when the view model's parameters carry a group
    // but no type and the draft has no location yet. rememberSaveable keeps this flag across
    // saved-state restoration; the two plain remember flags below start false again.
    val showTypeSelect = rememberSaveable {
        mutableStateOf(viewModel.parameters?.groupId != null && viewModel.parameters?.typeId == null && viewModel.claimDraft.value.location == null)
    }
    val showLocationSelect = remember { mutableStateOf(false) }
    val showMessageSelect = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CreateClaimStepHeaderView(1, stringResource(Res.string.claim_create_step_start))
        // All three cards read from this one draft value, so they show a consistent state within a
        // composition.
        val draft = viewModel.claimDraft.value
        // Each card receives null content while its field is empty, which makes BasicClaimCard
        // show the hint and a filled button instead. A validation message is turned into text only
        // when the view model reports one.
        BasicClaimCard(
            title = stringResource(Res.string.claim_create_type_title),
            hint = stringResource(Res.string.claim_create_type_hint),
            error = viewModel.typeValidation.value?.let { stringResource(it) },
            onClick = remember(showTypeSelect) { { showTypeSelect.value = true } },
            content = when {
                // The type card shows content only once a type is chosen; the group may still be
                // null and is then left out.
                draft.type != null -> {
                    { ClaimTypeCardContent(draft.group, draft.type) }
                }
                else -> {
                    null
                }
            }
        )
        BasicClaimCard(
            title = stringResource(Res.string.claim_create_location_title),
            hint = stringResource(Res.string.claim_create_location_hint),
            error = viewModel.locationValidation.value?.let { stringResource(it) },
            onClick = remember { { showLocationSelect.value = true } },
            content = when {
                draft.location != null -> {
                    { ClaimLocationCardContent(location = draft.location) }
                }
                else -> {
                    null
                }
            }
        )
        BasicClaimCard(
            title = stringResource(Res.string.claim_create_message_title),
            hint = stringResource(Res.string.claim_create_message_hint),
            error = viewModel.messageValidation.value?.let { stringResource(it) },
            onClick = remember { { showMessageSelect.value = true } },
            content = when {
                // A null or blank message counts as empty, so attachments alone do not fill this
                // card and are not shown on it.
                !draft.message.isNullOrBlank() -> {
                    {
                        ClaimMessageCardContent(
                            draft.message,
                            draft.attachments,
                            onAttachmentClick = onAttachmentClick
                        )
                    }
                }
                else -> null
            }
        )
    }

    // At most one sheet is composed. The type picker wins over location, and location over
    // message, so a lower flag left true stays hidden until the flags above it are false.
    if (showTypeSelect.value) {
        TitledBottomSheet(
            title = stringResource(Res.string.claim_topic_select_title),
            null,
            onDismissRequest = remember(showTypeSelect) {
                { showTypeSelect.value = false }
            },
            onNavigate = null,
            actions = {
                AppBarCancelButton(
                    onClick = remember(showTypeSelect) { { showTypeSelect.value = false } }
                )
            }
        ) {
            // types.items.first() takes the first entry of items and throws if that list is empty.
            WatchContent(viewModel.types, modifier = Modifier.fillMaxSize()) { types ->
                val allTypes = types.items.first()
                val initialGroupId = viewModel.parameters?.groupId

                // The parameter group is passed as the starting group. Choosing a type hands it to
                // the view model as a user action before the flag is cleared, so the sheet closes
                // only after the view model has the new topic.
                TypeSelectScreen(
                    types = allTypes,
                    groupId = initialGroupId,
                    onSelectType = remember(viewModel, showTypeSelect) {
                        { type ->
                            viewModel.selectTopic(type, fromUserAction = true)
                            showTypeSelect.value = false
                        }
                    }
                )
            }
        }
    } else if (showLocationSelect.value) {
        // Closing only clears the flag; any location change is made by the sheet itself through
        // the view model.
        CreateClaimLocationSheet(remember { { showLocationSelect.value = false } }, viewModel)
    } else if (showMessageSelect.value) {
        // The first callback only dismisses. The second saves the edited message and attachments
        // into the view model and then dismisses.
        CreateClaimMessageSheet(
            remember { { showMessageSelect.value = false } },
            remember(viewModel) { { message, attachments ->
                viewModel.updateMessage(message, attachments)
                showMessageSelect.value = false
            } },
            onAttachmentClick = onAttachmentClick,
            viewModel = viewModel
        )
    }
}

/**
 * Renders the common card frame: an optional error row, a title row with an action button, then
 * either the supplied content or the hint. A non-null error also tints the card border with the
 * theme's error color.
 */
@Composable
private fun BasicClaimCard(
    title: String,
    hint: String,
    error: String?,
    onClick: () -> Unit,
    content: @Composable (() -> Unit)?,
) {
    ClaimCard(
        borderColor = if(error != null) LocalColorTheme.current.errorContent else null
    ) {
        if(error != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(Res.drawable.ic_info_16),
                    contentDescription = null,
                    tint = LocalColorTheme.current.errorContent
                )
                Text(
                    error,
                    color = LocalColorTheme.current.errorContent,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )

            // The button style reflects the field's state: a text button with changeButtonLabel
            // once the field has content, and a filled tonal accent button with setButtonLabel
            // while it is empty. Both call the same onClick and share the same height and padding.
            if(content != null) {
                TextButton(
                    onClick = onClick,
                    modifier = Modifier.height(34.dp),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 4.dp),
                    content = ComposableSingletonsCreateClaimStartScreen.changeButtonLabel,
                )
            }
            else {
                FilledTonalButton(
                    onClick = onClick,
                    modifier = Modifier.height(34.dp),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        contentColor = LocalColorTheme.current.accent
                    ),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 4.dp),
                    content = ComposableSingletonsCreateClaimStartScreen.setButtonLabel,
                )
            }
        }

        // Content and hint are exclusive, so the half-opacity hint is seen only while the field is
        // unset.
        if(content != null) {
            content()
        }
        else {
            Text(
                hint,
                modifier = Modifier.alpha(0.5f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Shows the selected type's title. When a group is known, it is preceded by a row with the group's
 * round 30dp icon and dimmed title.
 */
@Composable
private fun ClaimTypeCardContent(group: ClaimTypes.Group?, type: ClaimTypes.Type) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        if(group != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon loads asynchronously. If loading fails, a light gray fill takes its
                // place, so the row keeps its layout.
                AsyncImage(
                    group.icon,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp).clip(CircleShape),
                    error = ColorPainter(Color.LightGray)
                )
                Text(
                    group.title,
                    modifier = Modifier.alpha(0.5f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Text(
            type.title,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Picks the layout by location kind. The two address-like kinds show a pinned place line plus
 * description, while coordinates show only their description text.
 */
@Composable
private fun ClaimLocationCardContent(location: ClaimDraft.Location) {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        when(location) {
            is ClaimDraft.Location.Address -> {
                // For a free address the place line is the city's full name; for a user's house it
                // is the house's city value.
                ClaimLocationCardAddressContent(location.city.fullName, location.description)
            }
            is ClaimDraft.Location.UserHouse -> {
                ClaimLocationCardAddressContent(location.house.city, location.description)
            }
            is ClaimDraft.Location.Coordinates -> {
                Text(
                    location.description,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Either part may be null and is then skipped; with both null nothing is drawn inside the caller's
 * column.
 */
@Composable
private fun ClaimLocationCardAddressContent(address: String?, description: String?) {
    if(address != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val color = LocalColorTheme.current.primaryText.copy(alpha = 0.6f)
            Icon(
                painterResource(Res.drawable.ic_location_pin_16),
                contentDescription = null,
                tint = color
            )
            Text(
                address,
                color = color,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    if(description != null) {
        Text(
            description,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows the message text, preceded by a count line and a grid of previews when attachments exist.
 * An empty attachment list shows the text alone.
 */
@Composable
private fun ClaimMessageCardContent(message: String, attachments: List<UploadedFile>, onAttachmentClick: (UploadedFile) -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if(attachments.isNotEmpty()) {
            val tertiaryText = LocalColorTheme.current.tertiaryText
            val accent = LocalColorTheme.current.accent
            // The label is rebuilt only when the list or the accent color changes. It holds a
            // fixed label in the tertiary text color followed by the count in the accent color;
            // for example, three files give the label, then "3" in accent.
            val attachmentsText = remember(attachments, accent) { buildAnnotatedString {
                withStyle(SpanStyle(color = tertiaryText)) {
                    append("Прикреплённые файлы: ")
                }
                withStyle(SpanStyle(color = accent)) {
                    append(attachments.size.toString())
                }
            } }
            Text(
                attachmentsText,
                style = MaterialTheme.typography.bodyMedium
            )
            // The previews request 80dp cells with 10dp gaps, but the grid may widen or narrow
            // cells to fill the row exactly.
            AttachmentsGrid(itemSize = 80.dp, itemMargin = 10.dp) {
                attachments.forEach { attachment ->
                    val onClick = remember(onAttachmentClick, attachment) { {
                        onAttachmentClick(attachment)
                    } }
                    SmallAttachmentView(onClick, attachment)
                }
            }
        }

        Text(
            message,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Lays its children out as equal square cells, left to right, then top to bottom. itemSize only
 * decides how many columns fit; the real cell size is then recomputed so the row fills the width.
 */
@Composable
fun AttachmentsGrid(itemSize: Dp, itemMargin: Dp, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The policy object is rebuilt only when the requested size or margin changes.
    val measurePolicy = remember(itemSize, itemMargin) { object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            val itemsCount = measurables.count()
            val itemMarginPx = itemMargin.toPx().toInt()

            // Columns are how many whole requested cells fit into the maximum width, ignoring
            // margins, and never fewer than one. Example at density 1: a maxWidth of 300 with an
            // itemSize of 80 gives 3.75, so 3 columns.
            val columns = (constraints.maxWidth / itemSize.toPx()).toInt().coerceAtLeast(1)
            // Rounds the division up: 5 items in 3 columns give 5 / 3 = 1, and since 1 × 3 < 5
            // that becomes 2 rows.
            val rows = (itemsCount / columns).let { rows ->
                if(rows * columns < itemsCount) rows + 1 else rows
            }
            // lastRowIndex holds columns − 1, the number of gaps within a row, and lastColumnIndex
            // holds rows − 1, the number of gaps between rows.
            val lastRowIndex = columns - 1
            val lastColumnIndex = rows - 1

            // Square cells that share the available width evenly
            val itemSize = (constraints.maxWidth - lastRowIndex * itemMarginPx) / columns
            // Equal min and max in both directions force every child to exactly the computed
            // square. In the example, with a 10px margin, that is (300 − 2 × 10) / 3 = 93 px,
            // larger than the requested 80; a maxWidth of 240 would give 73 px instead.
            val itemConstraints = Constraints(minWidth = itemSize, maxWidth = itemSize, minHeight = itemSize, maxHeight = itemSize)
            val placeables = measurables.map { measurable ->
                measurable.measure(itemConstraints)
            }

            // The width assumes all items sit in one line and is capped at maxWidth, so a short
            // list takes only the space it needs. Two items give 2 × 93 + 1 × 10 = 196, while five
            // items give 485 and are capped at 300.
            val finishedWidth = min(itemsCount * itemSize + (min(itemsCount, columns) - 1).coerceAtLeast(0) * itemMarginPx, constraints.maxWidth)
            // The height is every row plus the gaps between rows: 2 × 93 + 1 × 10 = 196 in the
            // example.
            val finishedHeight = rows * itemSize + lastColumnIndex * itemMarginPx

            return layout(finishedWidth, finishedHeight) {
                var placeXOffset = 0
                var placeYOffset = 0
                placeables.forEach {
                    // placeRelative mirrors the x offset in right-to-left layouts.
                    it.placeRelative(x = placeXOffset, y = placeYOffset)
                    placeXOffset += itemSize + itemMarginPx
                    // Wrapping is decided by position, not by counting columns. In the example, x
                    // runs 0, 103, 206, then the next step reaches 309 ≥ 300, so the fourth item
                    // starts the second row at y = 103.
                    if(placeXOffset >= constraints.maxWidth) {
                        placeXOffset = 0
                        placeYOffset += itemSize + itemMarginPx
                    }
                }
            }
        }
    } }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
