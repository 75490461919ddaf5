/*
 * Renders parsed Editor.js blocks as Jetpack Compose UI. EditorJsBlock picks one composable per
 * block subtype and passes on the optional click callbacks; of the blocks it handles here, only
 * paragraphs and headings receive the line limit. Paragraphs, list items and quote text go through
 * EditorJsHtmlText, which shows the annotated form of an HtmlString and opens tapped "url"
 * annotations with an ACTION_VIEW intent. Images load through Coil from a resized URL, and
 * embedded content is hosted as a classic Android view through AndroidView. Colors and drawables
 * are read from app resources, so every function here must be called inside a composition.
 */
package ru.velvebex.mh.editorjs.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import ru.velvebex.mh.R
import ru.velvebex.mh.shared.util.makeResizedImageUrl
import ru.velvebex.mh.editorjs.Attachment
import ru.velvebex.mh.editorjs.AttachmentBlock
import ru.velvebex.mh.editorjs.Block
import ru.velvebex.mh.editorjs.CarouselBlock
import ru.velvebex.mh.editorjs.DelimiterBlock
import ru.velvebex.mh.editorjs.EmbeddedContent
import ru.velvebex.mh.editorjs.EmbeddedContentBlock
import ru.velvebex.mh.editorjs.Gallery
import ru.velvebex.mh.editorjs.GalleryBlock
import ru.velvebex.mh.editorjs.HeadingBlock
import ru.velvebex.mh.editorjs.HtmlString
import ru.velvebex.mh.editorjs.Image
import ru.velvebex.mh.editorjs.ImageBlock
import ru.velvebex.mh.editorjs.ItemsList
import ru.velvebex.mh.editorjs.ListBlock
import ru.velvebex.mh.editorjs.ParagraphBlock
import ru.velvebex.mh.editorjs.Quote
import ru.velvebex.mh.editorjs.QuoteBlock
import ru.velvebex.mh.editorjs.Table
import ru.velvebex.mh.editorjs.TableBlock
import ru.velvebex.mh.editorjs.view.EmbeddedVideoView

@Composable
fun EditorJsBlock(
    block: Block,
    maxLines: Int = Int.MAX_VALUE,
    onGalleryImageClick: ((Gallery.Image) -> Unit)? = null,
    onImageClick: ((Image) -> Unit)? = null,
    onAttachmentClick: ((Attachment) -> Unit)? = null
) {
    // Attachment taps are wrapped in a lambda so the button always gets a non-null handler; when
    // onAttachmentClick is null, tapping the attachment does nothing.
    when (block) {
        is ParagraphBlock -> EditorJsParagraph(block, maxLines)
        is HeadingBlock -> EditorJsHeading(block, maxLines)
        is ImageBlock -> EditorJsImage(block.data, onImageClick)
        is QuoteBlock -> EditorJsQuote(block.data)
        is DelimiterBlock -> EditorJsDelimiter()
        is ListBlock -> EditorJsList(block.data)
        is TableBlock -> EditorJsTable(block.data)
        is AttachmentBlock -> EditorJsAttachment(block.data, { onAttachmentClick?.invoke(block.data) })
        is EmbeddedContentBlock -> EditorJsEmbeddedContent(block.data)
        is CarouselBlock -> EditorJsCarouselView(block.data, onGalleryImageClick)
        is GalleryBlock -> EditorJsGalleryView(block.data, onGalleryImageClick)
    }
}

@Composable
fun EditorJsTable(table: Table) {
    // Even rows (0, 2, 4, ...) get this 15% accent tint and odd rows stay transparent, so the
    // first row is always shaded.
    val alphaAccent = colorResource(R.color.colorAccent).copy(alpha = 0.15F)
    val paddingCell = 12.dp
    val paddingFirstLast = 20.dp

    // Each cell is a fixed 200dp wide, so a 4-column row needs 800dp; horizontal scrolling keeps
    // wide tables reachable instead of squeezing the cells.
    Column(
        Modifier.horizontalScroll(rememberScrollState())
    ) {
        // IntrinsicSize.Min makes each row as tall as its tallest cell, and fillMaxHeight on the
        // cells then stretches the shorter cells to that height.
        table.content.forEachIndexed { rowIndex, row ->
            Row(
                Modifier
                    .height(IntrinsicSize.Min)
                    .background(if (rowIndex % 2 == 0) alphaAccent else Color.Transparent)
            ) {
                // The outer edges get 20dp and the inner edges 12dp; in a single-cell row, index 0
                // is also lastIndex, so that cell gets 20dp on both sides.
                row.forEachIndexed { columnIndex, column ->
                    val start = if (columnIndex == 0) paddingFirstLast else paddingCell
                    val end = if (columnIndex == row.lastIndex) paddingFirstLast else paddingCell

                    Text(
                        column.annotated, Modifier
                            .width(200.dp)
                            .fillMaxHeight()
                            .padding(
                                start = start,
                                top = paddingCell,
                                end = end,
                                bottom = paddingCell
                            )
                    )
                }
            }
        }
    }
}

@Composable
fun EditorJsList(list: ItemsList) {
    // Any style value other than exactly "ordered" falls back to bullet markers.
    val isOrdered = list.style == "ordered"
    val color = colorResource(R.color.colorAccent)
    val size = 14.sp

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        list.items.forEachIndexed { listIndex, item ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Numbers are 1-based, so the item at index 2 is labelled "3.".
                if(isOrdered) {
                    Text(
                        "${listIndex + 1}.",
                        color = color,
                        fontSize = size,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    Text(
                        "•",
                        color = color,
                        fontSize = size,
                        fontWeight = FontWeight.Bold
                    )
                }
                EditorJsHtmlText(item)
            }
        }
    }
}

@Composable
fun EditorJsDelimiter() =
    HorizontalDivider(color = colorResource(R.color.dgtwin_separator))

@Composable
fun EditorJsQuote(quote: Quote) {
    // The Box stacks three layers: a bordered white card sized to the content, a thin accent strip
    // on the left, then the icon and text on top. IntrinsicSize.Min lets the strip's fillMaxHeight
    // follow the text height.
    Box(Modifier.height(IntrinsicSize.Min)) {
        val shape = RoundedCornerShape(5.dp)
        val color = colorResource(R.color.colorAccent)

        // matchParentSize does not take part in measuring, so this card takes its size from the
        // content Row instead of setting it.
        Box(
            Modifier
                .matchParentSize()
                .background(Color.White, shape)
                .border(1.dp, Color(0xFFDEDEDE), shape)
        )

        // Only the start corners are rounded, matching the card's 5dp corners on the side where
        // the strip sits.
        Box(
            Modifier
                .background(
                    color,
                    RoundedCornerShape(topStart = 5.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 5.dp)
                )
                .width(5.dp)
                .fillMaxHeight()
        )

        Row(
            Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painterResource(R.drawable.ic_editor_quote),
                null,
                tint = color
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // EditorJsHtmlText reads LocalTextStyle.current, so providing the style here is
                // how the quote body becomes bold italic 14sp.
                ProvideTextStyle(TextStyle(
                    color = colorResource(R.color.text_normal),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic
                )) {
                    EditorJsHtmlText(quote.text)
                }
                Text(
                    quote.caption.annotated,
                    color = colorResource(R.color.text_normal_half_opacity),
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
fun EditorJsImage(image: Image, onClick: ((Image) -> Unit)?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val shape = RoundedCornerShape(8.dp)
        // clip comes before border and clickable, so the border and the click ripple both stay
        // inside the rounded shape.
        var modifier = Modifier
            .fillMaxWidth()
            .clip(shape)

        if(image.withBorder) {
            modifier = modifier.border(1.dp, colorResource(R.color.colorAccent), shape)
        }

        if(onClick != null) {
            modifier = modifier.clickable { onClick(image) }
        }

        // The URL goes through makeResizedImageUrl with 600 as its size argument; the caption's
        // original text serves as the content description.
        AsyncImage(
            makeResizedImageUrl(image.file.url, 600),
            image.caption?.original,
            modifier,
            contentScale = ContentScale.Crop
        )

        // The caption line is shown only when its annotated text is not blank; a null or
        // whitespace-only caption adds nothing.
        image.caption?.takeIf { it.annotated.isNotBlank() }?.let {
            Text(
                it.annotated,
                Modifier.alpha(0.5F),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun EditorJsHeading(block: HeadingBlock, maxLines: Int = Int.MAX_VALUE) {
    // The multiplier scales a 14sp base: level 1 gives 28sp, level 3 gives about 16.4sp, level 6
    // about 9.4sp, and any other level, including 0, gives 7sp.
    val mult = when(block.data.level) {
        1 -> 2.00F
        2 -> 1.50F
        3 -> 1.17F
        4 -> 1.00F
        5 -> 0.83F
        6 -> 0.67F
        else -> 0.50F
    }

    // SelectionContainer lets the user select and copy the heading text.
    SelectionContainer {
        Text(
            block.data.text.annotated,
            fontSize = (14 * mult).sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}

@Composable
fun EditorJsParagraph(block: ParagraphBlock, maxLines: Int = Int.MAX_VALUE) {
    SelectionContainer {
        EditorJsHtmlText(block.data.text, maxLines)
    }
}

@Composable
fun EditorJsHtmlText(text: HtmlString, maxLines: Int = Int.MAX_VALUE) {
    val context = LocalContext.current

    // ClickableText passes the character offset of the tap, and getStringAnnotations(offset,
    // offset) returns only the annotations that cover that character.
    ClickableText(
        text.annotated,
        Modifier,
        style = LocalTextStyle.current,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    ) { offset ->
        // Opens the first url annotation at the tapped offset that can be launched
        for (range in text.annotated.getStringAnnotations(offset, offset)) {
            // Each annotation is tried inside its own try block, so a failed launch, for example
            // when no app handles the URI, is printed and the loop goes on to the next annotation.
            try {
                // The tag is compared case-insensitively, so "URL" and "url" both count as links.
                if(range.tag.equals("url", true)) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(range.item)))
                    // The loop stops after the first started activity, so one tap opens at most
                    // one link.
                    break
                }

            } catch(ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}

@Composable
fun EditorJsAttachment(attachment: Attachment,
                       onClick: () -> Unit) {
    // padding and buttonColors set a light tint of the accent behind accent-colored icons and
    // content.
    val padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
    val color = colorResource(R.color.colorAccent)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = color.copy(alpha = 0.2F),
        contentColor = color
    )

    Button(
        onClick = onClick,
        shape = RoundedCornerShape(6.dp),
        colors = buttonColors,
        contentPadding = padding
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                painterResource(R.drawable.ic_editor_document),
                contentDescription = null
            )

            ProvideTextStyle(value = TextStyle(
                color = colorResource(R.color.text_normal),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp
            )) {
                // A non-blank title takes priority over the file name; if neither is present, the
                // button shows only the two icons.
                if(attachment.title != null && attachment.title.annotated.isNotBlank()) {
                    Text(attachment.title.annotated)
                }
                else if(attachment.file?.name != null) {
                    Text(attachment.file.name)
                }
            }

            // The weighted spacer takes any spare width in the row, placing the download icon
            // after it.
            Spacer(Modifier.weight(1F))

            Icon(
                painterResource(R.drawable.ic_editor_download),
                contentDescription = null
            )
        }
    }
}

@Composable
fun EditorJsEmbeddedContent(content: EmbeddedContent) {
    // Both dimensions must be present and positive to set the ratio, e.g. 640 by 480 gives about
    // 1.333. Otherwise a fixed fallback ratio is used, which also avoids dividing by zero.
    val ratio = if(content.width != null && content.height != null && content.width > 0 && content.height > 0) {
        content.width.toFloat() / content.height.toFloat()
    }
    else {
        1.7777778F
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory creates the view once, and update runs again on recomposition, so a new
        // content value is assigned to the existing view instead of building a new one.
        AndroidView(
            { EmbeddedVideoView(it) },
            Modifier
                .aspectRatio(ratio)
                .clip(RoundedCornerShape(4.dp)),
            update = {
                it.embeddedContent = content
            }
        )

        // Same caption rule as images: shown only when the annotated text is not blank.
        content.caption?.takeIf { it.annotated.isNotBlank() }?.let {
            Text(
                it.annotated,
                Modifier.alpha(0.5F),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Preview data: 12 strings are wrapped in HtmlString and chunked into 3 rows of 4 cells, which is
 * enough to show the row striping and the horizontal scroll.
 */
@Composable
fun EditorJsPreview() {
    EditorJsTable(Table(
        true,
        listOf(
            "Реализуемые образовательные программы",
            "Образовательная программа начального общего образования",
            "Адаптированная основная образовательная программа НОО обучающихся с РАС",
            "Адаптированная основная образовательная программа НОО обучающихся ОВЗ (варианты)",
            "Реализуемые образовательные программы",
            "Образовательная программа начального общего образования",
            "Адаптированная основная образовательная программа НОО обучающихся с РАС",
            "Адаптированная основная образовательная программа НОО обучающихся ОВЗ (варианты)",
            "Реализуемые образовательные программы",
            "Образовательная программа начального общего образования",
            "Адаптированная основная образовательная программа НОО обучающихся с РАС",
            "Адаптированная основная образовательная программа НОО обучающихся ОВЗ (варианты)"
        ).map {
            HtmlString(it)
        }.chunked(4)
    ))
}
