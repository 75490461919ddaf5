/*
 * Renders the detail screen of a city program as a single lazy list. The list holds a header card,
 * two action buttons, a tab row, the content of the selected tab and, when the program has a URL,
 * a share panel. The public CityProgramDetails derives property rows, parsed description blocks,
 * attachment blocks and tagged image groups from the program. It keeps the selected tab index in
 * saveable state and passes a LazyListScope builder to the private overload, which places the
 * fixed header and footer around it. The info tab stacks cards and a map, the photo tab lays
 * images out two per row, and the rating tab pages comments through the given watcher.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.toEditorJsBlocks
import ru.velvebex.mh.shared.editorjs.ui.rememberHtmlParsedContent
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment
import ru.velvebex.mh.shared.module.core.data.Property
import ru.velvebex.mh.shared.module.core.data.TabItem
import ru.velvebex.mh.shared.module.core.data.toAttachment
import ru.velvebex.mh.shared.module.core.ui.CompactMessagePanel
import ru.velvebex.mh.shared.module.core.ui.GeoObjectMapView
import ru.velvebex.mh.shared.module.core.ui.IconCountButton
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.SharePanelView
import ru.velvebex.mh.shared.module.core.ui.SmallButton
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.core.ui.SubtleTabRow
import ru.velvebex.mh.shared.module.core.ui.cardItems
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_create_claim
import ru.velvebex.mh.shared.resources.ic_favorite_gray_18dp
import ru.velvebex.mh.shared.resources.ic_thumb_up
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.pagingItems
import ru.velvebex.mh.shared.util.generateUUID
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun CityProgramDetails(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    program: CityProgram,
    commentsWatcher: WatchComponent<CityProgramComment>,
    onRateClick: () -> Unit,
    onQuestionClick: () -> Unit
) {
    // May be null, and the gallery is then never opened because showGallery is called through a
    // safe call.
    val mainContent = LocalMainContent.current
    val theme = LocalColorTheme.current
    // Remembered without keys, so the list stays the same across recompositions, and selectedTab
    // is an index into it. Content is chosen by each tab's id, not by its position.
    val tabs = remember {
        listOf(
            TabItem("info", "Информация"),
            TabItem("photo", "Фотографии"),
            TabItem("rating", "Оценки")
        )
    }
    // listOfNotNull drops the address row when address is null, while kind and status rows are
    // always present. Program properties follow them. For example, no address and two extra
    // properties give four rows: kind, status and the two extras.
    val properties = listOfNotNull(
        program.address?.let { Property("Адрес объекта:", it) },
        Property("Вид работ:", program.kind.name),
        Property("Текущий статус:", program.status.name)
    ) + program.properties
    // Parsing runs only when content is non-null. The card background counts as dark when its
    // luminance is below 0.3, so black (0.0) is dark and white (1.0) is light. Null content or a
    // null parsed value both end as an empty list, which hides the description card.
    val descriptionBlocks = program.content?.let {
        val isDarkTheme = theme.cardBackground.luminance() < 0.3
        rememberHtmlParsedContent(EditorJs(blocks = it.toEditorJsBlocks()), isDarkTheme).value
    }?.blocks.orEmpty()
    // Keyed on program.files, so new UUIDs are made only when the files change. Files whose
    // toAttachment returns null are dropped. The UUID suffix keeps ids distinct even when two
    // files share a name.
    val fileBlocks = remember(program.files) {
        program.files?.mapNotNull { file ->
            file.toAttachment()?.let { attachment ->
                EditorJs.Block(
                    id = "__file_${file.name}${generateUUID()}",
                    type = "file",
                    data = attachment
                )
            }
        } ?: emptyList()
    }
    // Only the tags before, current and after are shown, always in that order, and images with any
    // other tag are not displayed. A tag with no images produces no section. For example, images
    // tagged only after and before give two groups: before first, then after.
    val imageGroups = remember(program.images) {
        val imagesByTag = program.images?.groupBy { it.tag }.orEmpty()
        listOf("before" to "Фотографии до начала работ:", "current" to "Фотографии промежуточных работ:", "after" to "Фотографии после завершения работ:")
            .mapNotNull { (tag, title) ->
                imagesByTag[tag]?.let { images -> images to title }
            }
    }
    // Saveable, so the chosen tab survives recreation; 0 selects the info tab.
    var selectedTab by rememberSaveable { mutableStateOf(0) }
    CityProgramDetails(
        modifier = modifier,
        contentPadding = contentPadding,
        program = program,
        tabs = tabs,
        selectedTab = selectedTab,
        onTabSelected = { selectedTab = it },
        onRateClick = onRateClick,
        onQuestionClick = onQuestionClick
    ) {
        when (tabs[selectedTab].id) {
            "info" -> {
                // The previous and next flags tell cardItems whether another info card sits next
                // to this one. The flags are computed from the same emptiness checks that decide
                // whether those cards are emitted.
                if (properties.isNotEmpty()) {
                    cardItems(
                        items = properties,
                        hasPreviousItems = false,
                        hasNextItems = descriptionBlocks.isNotEmpty()
                    ) { property ->
                        DefaultInformationRow(property.title, property.value)
                    }
                }

                if (descriptionBlocks.isNotEmpty()) {
                    cardItems(
                        items = descriptionBlocks,
                        hasPreviousItems = properties.isNotEmpty(),
                        hasNextItems = fileBlocks.isNotEmpty(),
                        title = "Описание:"
                    ) { block ->
                        EditorJsBlock(null, block = block, contentColor = LocalColorTheme.current.primaryText)
                    }
                }

                if (fileBlocks.isNotEmpty()) {
                    cardItems(
                        items = fileBlocks,
                        hasPreviousItems = descriptionBlocks.isNotEmpty(),
                        hasNextItems = false,
                        title = "Прикрепленные документы:"
                    ) { block ->
                        EditorJsBlock(null, block = block, contentColor = LocalColorTheme.current.primaryText)
                    }
                }

                // The location is added only when a geo object string exists. It has a fixed key,
                // so it is emitted at most once per list.
                program.geoObject?.let { geoObject ->
                    item(key = "__location") {
                        CityProgramLocation(geoObject)
                    }
                }
            }

            "photo" -> {
                // The first group gets hasMoreAbove false and the last gets hasMoreBelow false.
                // With three groups the flags are (false, true), (true, true) and (true, false). A
                // single group gets (false, false).
                val lastIndex = imageGroups.lastIndex
                imageGroups.forEachIndexed { index, (images, title) ->
                    imagesSection(
                        hasMoreAbove = index > 0,
                        hasMoreBelow = index != lastIndex,
                        title = title,
                        images = images,
                        columnsCount = 2,
                        onImageClick = { image ->
                            image.file.url?.let { url ->
                                mainContent?.showGallery(url)
                            }
                        }
                    )
                }
            }

            "rating" -> {
                // The program id becomes part of the first-page query, so the ratings are loaded
                // for this program.
                assesmentsBlock(program.id, commentsWatcher, onRateClick)
            }
        }
    }
}

/**
 * Only the top and bottom of the caller's padding are used, each increased by 16dp, and any
 * horizontal padding is dropped. Items are emitted in a fixed order: header, then the caller's
 * content, then the optional share panel.
 */
@Composable
private fun CityProgramDetails(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    program: CityProgram,
    tabs: List<TabItem>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onRateClick: () -> Unit,
    onQuestionClick: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            top = contentPadding.calculateTopPadding() + 16.dp,
            bottom = contentPadding.calculateBottomPadding() + 16.dp
        )
    ) {
        // The header, buttons and tab row form one keyed item, so they scroll away together with
        // the list.
        item(key = "__header") {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                CityProgramDetailsHeader(program = program, modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp))
                CityProgramActionButtons(onRateClick, onQuestionClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                SubtleTabRow(
                    tabs = tabs,
                    selectedTabIndex = selectedTab,
                    onTabSelected = onTabSelected,
                    contentColor = Color.White,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        content()

        // The share panel is appended after all tab content and only when the program has a URL.
        if (program.url != null) {
            item(key = "__share") {
                SharePanelView(program.url, modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
            }
        }
    }
}

/**
 * Splits images into rows of columnsCount, and the last row may be shorter. For example, five
 * images with two columns give rows of 2, 2 and 1. Each row's aspect ratio is columnsCount times
 * 1.5, so two columns give a row three times as wide as it is tall.
 */
private fun LazyListScope.imagesSection(
    hasMoreAbove: Boolean,
    hasMoreBelow: Boolean,
    title: String,
    images: List<CityProgram.Image>,
    columnsCount: Int,
    onImageClick: (CityProgram.Image) -> Unit
) {
    cardItems(
        images.chunked(columnsCount),
        hasPreviousItems = hasMoreAbove,
        hasNextItems = hasMoreBelow,
        title = title
    ) { galleryItem ->
        CityProgramImageGalleryRow(
            list = galleryItem,
            count = columnsCount,
            offset = 0,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(columnsCount * 1.5f),
            onImageClick = onImageClick
        )
    }
}

/**
 * Always lays out count equally weighted slots, starting at offset in list. A missing image
 * becomes a Spacer of the same weight, so a short final row keeps the cell widths of full rows.
 */
@Composable
private fun CityProgramImageGalleryRow(
    list: List<CityProgram.Image>,
    count: Int,
    offset: Int,
    modifier: Modifier = Modifier,
    onImageClick: (CityProgram.Image) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until count) {
            val itemModifier = Modifier
                .weight(1f)
                .fillMaxHeight()
            list.getOrNull(index + offset)?.let { image ->
                AsyncImage(
                    model = image.file.url?.let { makeResizedImageUrl(it, width = 300) },
                    contentDescription = image.file.name,
                    modifier = itemModifier.clip(RoundedCornerShape(5.dp))
                        .clickable {
                            onImageClick(image)
                        },
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                Spacer(itemModifier)
            }
        }
    }
}

/**
 * Delegates loading and display to pagingItems, starting from page 0 for the given program id. The
 * empty panel offers the same rate action as the header button, and the item index is ignored.
 */
private fun LazyListScope.assesmentsBlock(
    cityProgramId: Long,
    assessments: WatchComponent<CityProgramComment>,
    onRateClick: () -> Unit
) {
    pagingItems(
        component = assessments,
        firstPageQuery = listOf(LongId(cityProgramId), Page(0)),
        emptyContent = {
            val theme = LocalColorTheme.current
            CompactMessagePanel(
                containerColor = theme.accent.copy(alpha = 0.25f),
                titleColor = theme.accent,
                messageColor = LocalContentColor.current,
                title = "Оцените проект",
                message = "Пока для этого проекта нет пользовательских оценок и ваш отзыв может стать первым.",
                icon = painterResource(Res.drawable.ic_favorite_gray_18dp),
                iconTint = Color.White,
                iconBackground = Color.White.copy(alpha = 0.5f),
                actions = {
                    SmallButton("Оценить проект", theme.accent, theme.onAccent, onClick = onRateClick)
                },
                modifier = Modifier.padding(16.dp)
            )
        },
        itemContent = { _, comment ->
            CityProgramCommentItem(comment)
        }
    )
}

@Composable
fun CityProgramDetailsHeader(
    program: CityProgram,
    modifier: Modifier = Modifier
) {
    val theme = LocalColorTheme.current
    // The Box stacks the kind pill over the top-left corner of the 2:1 cover image, which is
    // requested at a 600px width.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(bottom = 16.dp)
        ) {
            Box {
                AsyncImage(
                    model = program.imageUrl?.let { makeResizedImageUrl(it, width = 600) },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.aspectRatio(2f)
                )

                StatusPill(
                    title = program.kind.name.uppercase(),
                    containerColor = theme.darkBackground,
                    modifier = Modifier.padding(16.dp).height(24.dp)
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
            ) {
                Text(
                    "№${program.id}"
                )

                StatusPill(
                    title = program.status.name.uppercase(),
                    containerColor = program.status.color?.let { Color(it) } ?: Color.Gray,
                    modifier = Modifier.height(24.dp)
                )
            }

            Text(
                text = program.name,
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 20.sp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            CityProgramStats(
                assessmentCount = program.assessmentCount,
                questionCount = program.questionCount,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * The two counters share the row equally through weight 1f; no click handlers are passed to them.
 */
@Composable
fun CityProgramStats(
    assessmentCount: Int,
    questionCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        IconCountButton(
            title = "$assessmentCount оценили",
            icon = Res.drawable.ic_thumb_up,
            modifier = Modifier.weight(1f)
        )

        IconCountButton(
            title = "$questionCount предложений",
            icon = Res.drawable.ic_create_claim,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun CityProgramActionButtons(
    onRateClick: () -> Unit,
    onQuestionClick: () -> Unit,
    modifier: Modifier
) {
    // Lowers the minimum interactive size to 32dp inside this row, so the small buttons are not
    // enlarged to the Material default of 48dp.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 32.dp) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            val theme = LocalColorTheme.current
            SmallButton(
                text = "Оценить проект",
                containerColor = theme.accent,
                contentColor = theme.onAccent,
                modifier = Modifier.weight(1f),
                onClick = onRateClick
            )

            SmallButton(
                text = "Задать вопрос",
                containerColor = theme.cardBackground,
                contentColor = theme.primaryText,
                modifier = Modifier.weight(1f),
                onClick = onQuestionClick
            )
        }
    }
}

/**
 * Shows a titled card with a square map drawn from the given GeoJSON string. The 16dp top padding
 * separates it from the card above.
 */
@Composable
fun CityProgramLocation(geoJsonObject: String) {
    val theme = LocalColorTheme.current
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        modifier = Modifier.padding(top = 16.dp)
    ) {
        Column {
            Box(
                modifier = Modifier.padding(16.dp).fillMaxWidth()
            ) {
                Text(
                    text = "Местоположение",
                    color = theme.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp
                )
            }

            GeoObjectMapView(geoJsonObject, Modifier.aspectRatio(1f))
        }
    }
}
