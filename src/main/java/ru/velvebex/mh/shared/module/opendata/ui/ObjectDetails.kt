/*
 * Builds the scrolling details screen for an open-data object, with an info tab and a ratings tab.
 * The public ObjectDetails works out the tab labels, the merged property list, the parsed
 * description blocks and the selected tab index. It then hands a LazyListScope lambda to the
 * private overload, which lays out the header, then the lambda's items, then an optional share
 * panel. The tab index lives in saveable state; the tab row writes it through onSelect, and the
 * lambda picks its items from the selected tab's id. The same onRateClick reaches both the
 * header's rate button and the empty-ratings panel.
 */
package ru.velvebex.mh.shared.module.opendata.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.toEditorJsBlocks
import ru.velvebex.mh.shared.editorjs.ui.rememberHtmlParsedContent
import ru.velvebex.mh.shared.module.core.data.Property
import ru.velvebex.mh.shared.module.core.data.TabItem
import ru.velvebex.mh.shared.module.core.ui.CompactMessagePanel
import ru.velvebex.mh.shared.module.core.ui.GeoObjectMapView
import ru.velvebex.mh.shared.module.core.ui.IconCountButton
import ru.velvebex.mh.shared.module.core.ui.PropertyRow
import ru.velvebex.mh.shared.module.core.ui.SharePanelView
import ru.velvebex.mh.shared.module.core.ui.SmallButton
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.core.ui.SubtleTabRow
import ru.velvebex.mh.shared.module.core.ui.cardItems
import ru.velvebex.mh.shared.module.opendata.data.Object
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_favorite_gray_18dp
import ru.velvebex.mh.shared.resources.ic_thumb_up
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.viewmodel.WatchState

@Composable
fun ObjectDetails(
    obj: Object,
    commentsState: WatchState<ObjectComment>,
    contentPadding: PaddingValues,
    onRateClick: () -> Unit,
) {
    val theme = localColorTheme.current
    // The first attribute of the comments result is expected to be the total count
    val commentsCount = commentsState.result?.attributes?.firstNotNullOfOrNull { it as TotalItemsCount }?.itemsCount
    // The tab list is rebuilt only when the count changes. With a count of 5 the label is "Отзывы:
    // 5". With null, listOfNotNull drops the number and the label is just "Отзывы".
    val tabItems = remember(commentsCount) {
        listOf(
            TabItem("info", "Информация"),
            TabItem("rating", listOfNotNull("Отзывы", commentsCount?.toString()).joinToString(": ")),
        )
    }
    // Type and category become leading rows, and either one is left out when absent.
    val basicProperties = listOfNotNull(
        obj.type?.let { Property("Вид объекта", it.title) },
        obj.category?.let { Property("Категория", it.title) },
    )
    // Object-specific properties follow the basic ones; null properties count as empty, so
    // allProperties is empty only when all three sources are missing.
    val allProperties = basicProperties + (obj.properties ?: emptyList())
    // The second argument is true when the card background's luminance is below 0.3, so parsing is
    // told whether the background is dark. A null content gives an empty block list.
    val rawContent = obj.content?.let { rawContent ->
        rememberHtmlParsedContent(
            EditorJs(blocks = rawContent.toEditorJsBlocks()), theme.cardBackground.luminance() < 0.3
        ).value
    }?.blocks.orEmpty()
    // The index survives recreation through rememberSaveable and starts at 0, the "info" tab. It
    // indexes tabItems, which always has two entries.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    ObjectDetails(
        obj = obj,
        values = contentPadding,
        tabs = tabItems,
        selected = selectedTab.intValue,
        onSelect = { selectedTab.intValue = it },
        commentsCount = commentsCount,
        onRateClick = onRateClick,
    ) {
        // The branch goes by tab id rather than by position, so reordering tabItems keeps each
        // branch tied to its content.
        when (tabItems[selectedTab.intValue].id) {
            "info" -> {
                // The properties card is emitted only when non-empty. Its hasNextItems tells
                // cardItems whether the description card follows.
                if (allProperties.isNotEmpty()) {
                    cardItems(
                        items = allProperties,
                        hasPreviousItems = false,
                        hasNextItems = rawContent.isNotEmpty(),
                    ) {
                        PropertyRow(it)
                    }
                }
                // hasPreviousItems mirrors the check above, so the two cards agree on whether they
                // are adjacent.
                if (rawContent.isNotEmpty()) {
                    cardItems(
                        items = rawContent,
                        hasPreviousItems = allProperties.isNotEmpty(),
                        hasNextItems = false,
                        title = "Описание",
                    ) {
                        // Every link click is answered with null.
                        EditorJsBlockItem(
                            item = it,
                            fontScale = 1f,
                            onUrlClick = { null },
                        )
                    }
                }
            }
            "rating" -> {
                // A missing result is treated as no comments, so the empty-state panel shows until
                // items arrive.
                val comments = commentsState.result?.items.orEmpty()
                if (comments.isNotEmpty()) {
                    cardItems(
                        items = comments,
                    ) {
                        ObjectCommentItem(it)
                    }
                } else {
                    // A fixed key keeps the empty panel's identity stable in the lazy list.
                    item(key = "__empty_ratings") {
                        EmptyCommentsPanel(obj = obj, onRateClick = onRateClick)
                    }
                }
            }
        }
    }
}

/**
 * Shows an invitation to leave the first rating. Its title, message and button text switch between
 * person and object wording on obj.isHuman, and the button calls the same onRateClick as the
 * header.
 */
@Composable
private fun EmptyCommentsPanel(
    obj: Object,
    onRateClick: () -> Unit,
) {
    val theme = localColorTheme.current
    // The container and text colours are fixed translucent black and white rather than theme
    // colours; only the icon and the button follow the theme accent.
    CompactMessagePanel(
        containerColor = Color.Black.copy(alpha = 0.2f),
        titleColor = Color.White,
        messageColor = Color.White.copy(alpha = 0.5f),
        title = if (obj.isHuman) {
            "Оцените человека"
        } else {
            "Оцените объект"
        },
        message = if (obj.isHuman) {
            "Пока для этого человека нет пользовательских оценок и ваш отзыв может стать первым."
        } else {
            "Пока для этого объекта нет пользовательских оценок и ваш отзыв может стать первым."
        },
        icon = painterResource(Res.drawable.ic_favorite_gray_18dp),
        iconTint = theme.accent,
        iconBackground = theme.accent.copy(alpha = 0.25f),
        actions = {
            val theme = localColorTheme.current
            SmallButton(
                text = if (obj.isHuman) {
                    "Оценить человека"
                } else {
                    "Оценить объект"
                },
                bgColor = theme.accent,
                fgColor = theme.onAccent,
                onClick = onRateClick,
            )
        },
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * Places the list items in a fixed order: the header with its tab row, then whatever the caller's
 * content adds for the selected tab, then the share panel when the object has a URL. The content
 * padding is applied to the whole LazyColumn.
 */
@Composable
private fun ObjectDetails(
    obj: Object,
    values: PaddingValues,
    tabs: List<TabItem>,
    selected: Int,
    onSelect: (Int) -> Unit,
    commentsCount: Int? = null,
    onRateClick: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        contentPadding = values,
    ) {
        // The tab row sits inside the header item, so it scrolls away with the header rather than
        // staying pinned.
        item(key = "__header") {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                ObjectDetailsHeader(obj = obj, commentsCount = commentsCount, onRateClick = onRateClick)
                SubtleTabRow(
                    tabs = tabs,
                    selectedTabIndex = selected,
                    onTabSelected = onSelect,
                    contentColor = LocalContentColor.current,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // The caller's items are added here, which keeps them between the header and the share
        // panel.
        content()
        // The share panel is added only when url is non-null, and it is always the last item.
        obj.url?.let {
            item(key = "__share") {
                SharePanelView(
                    shareUrl = it,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                )
            }
        }
    }
}

/**
 * Draws the header card: an optional square map, an optional type pill, the title, and a rating
 * row when the comment count is known. The card has rounded bottom corners on the card background
 * colour.
 */
@Composable
private fun ObjectDetailsHeader(
    obj: Object,
    commentsCount: Int? = null,
    onRateClick: () -> Unit,
) {
    val theme = localColorTheme.current
    // primaryText becomes the default content colour for the header, including the title text.
    CompositionLocalProvider(LocalContentColor provides theme.primaryText) {
        Column(
            modifier = Modifier.background(
                color = theme.cardBackground,
                shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
            ),
            verticalArrangement = Arrangement.Top
        ) {
            // The map is drawn only when a geo object exists. aspectRatio(1f) makes it square at
            // the card's width.
            obj.geoObject?.let { geoObject ->
                GeoObjectMapView(
                    geoObject = geoObject,
                    modifier = Modifier.aspectRatio(1f),
                )
            }
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The pill shows the type title in upper case on the accent colour.
                obj.type?.let {
                    StatusPill(
                        title = it.title.uppercase(),
                        backgroundColor = theme.accent,
                        modifier = Modifier.heightIn(min = 24.dp),
                    )
                }
                Text(
                    text = obj.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
                // A count of 0 shows "Нет оценок", and 3 shows "Оценили: 3". A null count hides
                // the divider and the whole row.
                if (commentsCount != null) {
                    HorizontalDivider(color = theme.outline1)
                    // Lowering the minimum interactive size to 32dp lets the buttons in this row
                    // take less space than the default touch target.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 32.dp) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) gives the counter the width left over after the rate
                            // button is measured.
                            IconCountButton(
                                title = if (commentsCount != 0) "Оценили: $commentsCount" else "Нет оценок",
                                icon = Res.drawable.ic_thumb_up,
                                modifier = Modifier.weight(1f),
                            )
                            SmallButton(
                                text = if (obj.isHuman) "Оценить человека" else "Оценить объект",
                                bgColor = theme.accent,
                                fgColor = theme.onAccent,
                                modifier = Modifier,
                                onClick = onRateClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
