/*
 * Shows the details screen of one construction work: a square header image fading into the dark
 * background, with a scrolling list of cards laid over it. The screen looks up status, category
 * and executor by the ids in the details, using the maps in the init data, and passes the results
 * to the main card and the additional info card. The main card stacks the number and status,
 * category, dates, address, a small map and a short description. The map's single group is built
 * by decoding the details' GeoJSON geometry string with an injected Json. The contact extension at
 * the end turns phones and emails into tappable tel: and mailto: links for the author block.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import kotlinx.serialization.json.Json

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock
import ru.velvebex.mh.shared.editorjs.ui.rememberHtmlParsedContent
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_route
import ru.velvebex.mh.shared.module.claim.ui.ClaimDetailsNumRow
import ru.velvebex.mh.shared.module.constructionworks.data.Category
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorkDetails
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.data.Status
import ru.velvebex.mh.shared.module.core.ui.PropertyRow
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapView
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun ConstructionWorksDetails(
    data: ConstructionWorksInitData,
    details: ConstructionWorkDetails,
    contentPadding: PaddingValues,
) {
    val theme = localColorTheme.current

    // The outer Box layers the LazyColumn over the image box, so the list scrolls over the image
    // rather than pushing it.
    Box(contentAlignment = Alignment.TopStart) {
        Box(contentAlignment = Alignment.BottomCenter) {
            // fillMaxWidth with aspectRatio 1f makes the image as tall as it is wide, and it is
            // cropped to fill that square. A null image gives a null model.
            AsyncImage(
                model = details.image?.makeResizedImageUrl(600),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )

            // matchParentSize takes the image box's size without changing it. The gradient runs
            // from fully transparent darkBackground at the top to opaque at the bottom, so the
            // image's lower edge blends into the background behind the cards.
            Box(
                modifier = Modifier
                    .background(Brush.verticalGradient(listOf(theme.darkBackground.copy(alpha = 0f), theme.darkBackground)))
                    .matchParentSize()
            )
        }

        // Parsing happens only when editor content exists, and the current value of the returned
        // state is read. A null result leaves out both the detailed description header and its
        // blocks.
        val content = details.contentEditorJs?.let { rememberHtmlParsedContent(it, theme.isDark).value }

        // The 150dp top offset is added to the system inset, so the first card starts over the
        // lower part of the square image. For example, with a 24dp top inset the first card starts
        // 174dp down.
        LazyColumn(
            contentPadding = PaddingValues(
                top = 150.dp + contentPadding.calculateTopPadding(),
                bottom = 16.dp + contentPadding.calculateBottomPadding()
            )
        ) {

            // A null statusId or an id missing from statusMap both give null status, and the main
            // card then uses darkBackground for the status color.
            val status = details.statusId?.let { data.statusMap[it] }
            // categoryId is used directly as the key. A missing entry gives null, which hides the
            // category row and leaves the map marker SVG null.
            val category = data.categoryMap[details.categoryId]
            val executor = details.executorId?.let { data.executorMap[it] }

            item {
                MainDetailsCard(status, category, details)
            }

            // The header is drawn with rounded top corners only and AdditionalInfo with rounded
            // bottom corners only, so together they read as one card.
            item {
                Column {
                    CardHeader("Дополнительная информация", isStandalone = false)
                    AdditionalInfo(executor, details.author)
                }
            }

            if (content != null) {
                item {
                    Box(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp
                        )
                    ) {
                        CardHeader("Подробное описание", isStandalone = true)
                    }

                }

                // lastIndex is taken once, before the items, so each block can tell whether it is
                // last. With an empty block list it is -1 and no block items are added.
                val lastIndex = content.blocks.lastIndex
                itemsIndexed(content.blocks) { index, block ->
                    EditorJsBlock(block, isLast = index == lastIndex, theme = theme)
                }
            }

        }
    }
}

@Composable
private fun CardHeader(text: String, isStandalone: Boolean) {
    val theme = localColorTheme.current
    // A standalone header is a complete rounded card, while an attached header rounds only its top
    // so it can sit on a body below it.
    val shape = if (isStandalone) RoundedCornerShape(16.dp) else RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The top padding comes before background, so the 16dp gap above the header stays transparent
    // instead of taking the card color.
    Row(
        modifier = Modifier
            .padding(
                top = 16.dp
            )
            .background(
                color = theme.cardBackground,
                shape = shape
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bottom padding is 8dp when a body follows the header and 16dp when the header stands
        // alone.
        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 20.dp,
                    bottom = if (!isStandalone) 8.dp else 16.dp,
                ),
            text = text,
            color = theme.cardContent,
            fontSize = 16.sp,
            lineHeight = 21.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
private fun MainDetailsCard(
    status: Status?,
    category: Category?,
    details: ConstructionWorkDetails
) {
    val theme = localColorTheme.current

    // The Surface sets contentColor to cardContent, so LocalContentColor read inside this card
    // yields cardContent.
    androidx.compose.material3.Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent,
    ) {
        // The outer column has only vertical padding, so the map box spans the full card width.
        // The text sections add their own 16dp horizontal padding.
        Column(modifier = Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {

            Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // The number is prefixed with "№". The chip color comes from status.color through
                // Color, or falls back to darkBackground when there is no status.
                ClaimDetailsNumRow(
                    number = "№" + details.number,
                    modifier = Modifier.fillMaxWidth(),
                    statusTitle = status?.title,
                    color = if (status != null) Color(status.color) else theme.darkBackground
                )

                // Dividers use the card's content color at 10% opacity, so they follow the theme's
                // text color.
                val dividerColor = LocalContentColor.current.copy(alpha = 0.1f)

                HorizontalDivider(color = dividerColor)


                // Категория
                category?.let {
                    // The category icon row and its trailing divider appear only when a category
                    // was found. The category's svgContent is passed straight to AsyncImage as the
                    // model.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Иконка категории
                        AsyncImage(
                            model = it.svgContent,
                            contentDescription = null,
                            modifier = Modifier.size(45.dp).clip(RoundedCornerShape(8.dp))
                        )

                        Text(text = it.title, fontSize = 16.sp, lineHeight = 21.sp)
                    }

                    HorizontalDivider(color = dividerColor)
                }

                // The start and end date rows are controlled independently, each by its own
                // isHideFromUsers flag. A hidden date leaves no gap in the column.
                if (!details.dateStart.isHideFromUsers) {
                    ColorPropertyRow("Дата начала", titleColor = theme.quaternaryText, value = details.dateStart.value, valueColor = Color(0xFFFF9F04))
                }

                if (!details.dateEnd.isHideFromUsers) {
                    ColorPropertyRow("Дата завершения", titleColor = theme.quaternaryText, value = details.dateEnd.value, valueColor = Color(0xFF437CFF))
                }

                // The address is always shown, whether or not the category and dates are present.
                ConstructionWorksAddress(details.address, modifier = Modifier.fillMaxWidth())
            }

            // Карта
            Box(contentAlignment = Alignment.TopStart) {
                // Отображаем местоположение
                val jsonBuilder = koinInject<Json>()

                // The cached groups are recomputed only when the geometry string changes. A later
                // change to category or theme keeps the earlier marker SVG and colors until then.
                // Malformed geometry makes decodeFromString throw during composition.
                val geoMapGroups = remember(details.geometry) {
                    val geometry = jsonBuilder.decodeFromString(GeoJsonObject.Geometry.serializer(), details.geometry)

                    // There is exactly one group, with id "loc" and one feature. Its fill is the
                    // accent color at 30% alpha and its stroke is the opaque accent, both
                    // converted to ARGB Int and then widened to Long.
                    listOf(
                        MapGroup(
                            id = "loc",
                            title = null,
                            markerUrl = null,
                            markerSvg = category?.svgMap,
                            fillColor = theme.accent.copy(alpha = 0.3f).toArgb().toLong(),
                            strokeColor = theme.accent.toArgb().toLong(),
                            features = listOf(
                                GeoJsonObject.Feature(geometry = geometry)
                            ),
                            userData = null
                        )
                    )
                }

                MapView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    groups = geoMapGroups
                )

                // The button is aligned to the bottom-end of the Box, so it floats over the corner
                // of the 120dp map.
                Button(
                    onClick = {

                    },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .defaultMinSize(minHeight = 40.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = theme.appBarBackground, contentColor = theme.accent),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_route),
                        contentDescription = null
                    )

                }
            }

            // Описание
            val description = details.description
            // Copying the value into a local val lets the null check smart-cast description to
            // String.
            if (description != null) {
                Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(
                        text = "Краткое описание",
                        fontSize = 16.sp,
                        lineHeight = 21.sp,
                        fontWeight = FontWeight.SemiBold
                    )


                    Text(
                        text = description,
                        color = theme.quaternaryText,
                        fontSize = 15.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}

/**
 * Draws a regular title above a semibold value, with both colors chosen by the caller. The start
 * date and end date rows use this to give their values different colors.
 */
@Composable
private fun ColorPropertyRow(
    title: String,
    titleColor: Color,
    value: String,
    valueColor: Color
) {
    Column {
        Text(
            text = title,
            color = titleColor,
            fontSize = 15.sp,
            lineHeight = 20.sp
        )
        Text(
            text = value,
            color = valueColor,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
private fun AdditionalInfo(
    executor: ConstructionWorksInitData.Executor?,
    author: ConstructionWorkDetails.Author?
) {
    val theme = localColorTheme.current

    androidx.compose.material3.Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {

            // The "Создано:" value falls back from orgTitle to name and then to an empty string.
            if (author != null) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    PropertyRow("Создано:", value = author.orgTitle ?: author.name ?: "")

                    author.contacts?.let { contacts ->
                        val annotatedStrings = remember(contacts) {
                            val styles = TextLinkStyles(SpanStyle(color = theme.accent))

                            // Phones are listed before emails. A null phone or email list is
                            // skipped rather than treated as an error.
                            val items = buildList {
                                contacts.phones?.let { addAll(it) }
                                contacts.emails?.let { addAll(it) }
                            }

                            // Contacts without a value return null from buildAnnotatedString and
                            // are dropped, so they produce no line. The list is rebuilt only when
                            // contacts changes.
                            items.mapNotNull { contact -> contact.buildAnnotatedString(styles) }
                        }

                        // Each remaining contact becomes its own Text line, with the link span
                        // styled in the accent color.
                        for (annotatedString in annotatedStrings) {
                            Text(text = annotatedString, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 21.sp)
                        }
                    }
                }
            }

            // The executor row appears only when executorId resolved to an entry in executorMap.
            if (executor != null) {
                PropertyRow("Текущий исполнитель:", value = executor.title)
            }
        }
    }
}

/**
 * Returns null when the contact has no value, and otherwise returns the value wrapped in a URL
 * link, optionally followed by a comment in parentheses.
 */
fun ConstructionWorkDetails.Contacts.Contact.buildAnnotatedString(
    linkStyles: TextLinkStyles
): AnnotatedString? {

    val value = this.value ?: return null
    val comment = this.comment

    // Only the Phone subtype gets a tel: URL, and every other contact type gets mailto:. For a
    // phone, everything except digits and '+' is stripped, so "+7 (900) 123-45-67" becomes
    // "tel:+79001234567".
    val url = when (this) {
        is ConstructionWorkDetails.Contacts.Phone -> "tel:" + value.filter { c -> c.isDigit() || c == '+' }
        else -> "mailto:$value"
    }

    return buildAnnotatedString {
        // Основной контакт + ссылка
        withLink(
            LinkAnnotation.Url(
                url = url,
                styles = linkStyles
            )
        ) {
            // The visible text is the original unfiltered value, with spaces and brackets kept.
            // Only the link target is filtered.
            append(value)
        }

        // Комментарий
        if (!comment.isNullOrBlank()) {
            // The comment is appended outside withLink, so it is not part of the clickable span. A
            // null or blank comment adds nothing.
            append(" ($comment)")
        }
    }
}
