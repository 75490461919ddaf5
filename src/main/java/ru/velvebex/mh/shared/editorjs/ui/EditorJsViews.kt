/*
 * Renders editor documents in Compose. The suspend ArticleContent.editorJs hands off to
 * articleEditorJs to prepare a document. LazyListScope.editorJs filters its blocks and emits one
 * lazy item per block through EditorJsBlock, which picks a layout by the type of the block's data.
 * Every text part goes through HtmlContent.toAnnotatedString: it reuses text that was parsed
 * ahead, or parses the HTML during composition and remembers the result. Click handlers are built
 * once per editorJs call and passed down to every block item.
 */
package ru.velvebex.mh.shared.editorjs.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.Delimiter
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.EmbeddedContent
import ru.velvebex.mh.shared.editorjs.data.Gallery
import ru.velvebex.mh.shared.editorjs.data.Heading
import ru.velvebex.mh.shared.editorjs.data.HtmlContent
import ru.velvebex.mh.shared.editorjs.data.Image
import ru.velvebex.mh.shared.editorjs.data.ItemsList
import ru.velvebex.mh.shared.editorjs.data.Paragraph
import ru.velvebex.mh.shared.editorjs.data.Quote
import ru.velvebex.mh.shared.editorjs.data.Table
import ru.velvebex.mh.shared.editorjs.data.parseHtml
import ru.velvebex.mh.shared.html.parseHtml
import ru.velvebex.mh.shared.module.article.data.ArticleContent
import ru.velvebex.mh.shared.module.article.ui.articleEditorJs
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_file_attachment
import ru.velvebex.mh.shared.ui.ColorTheme
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatFileSize
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * The article body as editor blocks with parsed HTML (see articleEditorJs); null when the article
 * has neither editor nor legacy content.
 */
suspend fun ArticleContent.editorJs(linkStyle: SpanStyle, background: Color): EditorJs? =
    articleEditorJs(linkStyle, background)

/**
 * One list item per non-empty block, keyed by block id. Image and gallery clicks pass every image
 * of [content] to the delegate; without a delegate clicks do nothing.
 */
fun LazyListScope.editorJs(
    content: EditorJs,
    delegate: EditorJsDelegate?,
    background: Color = Color.Unspecified,
) {
    // The three handlers are made once per editorJs call rather than per item, so every block
    // shares the same instances.
    val onImageClick = EditorJsImageClick(delegate, content)
    val onAttachmentClick = EditorJsAttachmentClick(delegate)
    val onGalleryImageClick = EditorJsGalleryImageClick(delegate, content)
    // Blocks with null data are dropped. A Delimiter is kept even if it reports itself empty, and
    // any other data is kept only when isEmpty is false.
    val blocks = content.blocks.filter { it.data != null && (it.data == Delimiter || !it.data.isEmpty) }
    // Block ids serve as lazy list keys, so they must be unique among the kept blocks; isLast is
    // measured against the filtered list, so the last visible block gets the wider bottom padding.
    items(count = blocks.size, key = { blocks[it].id }) { index ->
        EditorJsBlock(
            block = blocks[index],
            modifier = Modifier
                .fillMaxWidth()
                .background(background),
            onImageClick = onImageClick,
            onAttachmentClick = onAttachmentClick,
            onGalleryImageClick = onGalleryImageClick,
            isLast = index == blocks.lastIndex,
        )
    }
}

/**
 * Draws one editor block. Unknown or missing data draws nothing. [isLast] adds room below the last
 * block of a card; [theme] gives the accent of quotes and delimiters. The url block styles are for
 * link blocks, which the content model has none of.
 */
@Composable
fun EditorJsBlock(
    block: EditorJs.Block,
    modifier: Modifier = Modifier,
    onImageClick: (Image) -> Unit = {},
    onAttachmentClick: (Attachment) -> Unit = {},
    onGalleryImageClick: (Gallery.Image) -> Unit = {},
    isLast: Boolean = false,
    theme: ColorTheme = LocalColorTheme.current,
    urlBlockTextStyle: () -> Unit = {},
    urlBlockDescriptionStyle: () -> Unit = {},
    urlBlockTitleStyle: () -> Unit = {},
) {
    // Null data returns before the padded Box, so such a block takes no space at all.
    val data = block.data ?: return
    // Every block gets 16dp horizontal padding and 8dp top; the bottom is 8dp, or 16dp for the
    // last block.
    Box(
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 8.dp,
            bottom = if (isLast) 16.dp else 8.dp,
        ),
    ) {
        // The when has no else branch, so data of any other type leaves the padded Box empty.
        when (data) {
            is Paragraph -> Text(
                text = data.text.toAnnotatedString(theme),
                fontSize = 16.sp,
                lineHeight = 22.sp,
            )

            is Heading -> Text(
                text = data.text.toAnnotatedString(theme),
                fontSize = when (data.level) {
                    // Levels 1, 2 and 3 give 24, 20 and 18 sp; any other level, including 0 or 4,
                    // falls back to 16sp, while the line height stays 26sp for all levels.
                    1 -> 24.sp
                    2 -> 20.sp
                    3 -> 18.sp
                    else -> 16.sp
                },
                lineHeight = 26.sp,
                fontWeight = FontWeight.Bold,
            )

            is ItemsList -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Markers count from the item's position: index 0 becomes "1.".
                data.items.forEachIndexed { index, item ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Only STYLE_ORDERED gets numbers; any other style, including an unknown
                        // one, gets a bullet.
                        Text(
                            text = if (data.style == ItemsList.STYLE_ORDERED) "${index + 1}." else "•",
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                        )
                        Text(
                            text = item.toAnnotatedString(theme),
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                        )
                    }
                }
            }

            is Quote -> Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                // The row's IntrinsicSize.Min height lets this 3dp bar's fillMaxHeight match the
                // height of the text column beside it.
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .fillMaxHeight()
                        .background(theme.accent),
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Only ALIGNMENT_CENTER centres the quote; any other alignment value aligns it
                    // to the start.
                    Text(
                        text = data.text.toAnnotatedString(theme),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        fontStyle = FontStyle.Italic,
                        textAlign = if (data.alignment == Quote.ALIGNMENT_CENTER) TextAlign.Center else TextAlign.Start,
                    )
                    // An empty caption is skipped; a shown caption uses the content colour at 60%
                    // alpha.
                    if (!data.caption.isEmpty) {
                        Text(
                            text = data.caption.toAnnotatedString(theme),
                            fontSize = 13.sp,
                            lineHeight = 16.sp,
                            color = LocalContentColor.current.copy(alpha = 0.6f),
                        )
                    }
                }
            }

            is Delimiter -> Text(
                text = "* * *",
                color = theme.accent,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )

            is Image -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The whole image is clickable and passes the block's Image to onImageClick;
                // FillWidth scales it to the full width while keeping its proportions.
                AsyncImage(
                    model = makeResizedImageUrl(data.file.url, 600),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onImageClick(data) },
                )
                // The caption may be null or empty, and in both cases no text is drawn.
                data.caption?.takeIf { !it.isEmpty }?.let { caption ->
                    Text(
                        text = caption.toAnnotatedString(theme),
                        fontSize = 13.sp,
                        lineHeight = 16.sp,
                        color = LocalContentColor.current.copy(alpha = 0.6f),
                    )
                }
            }

            is Gallery -> EditorJsGalleryView(data, onGalleryImageClick)

            is Attachment -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAttachmentClick(data) },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The whole row is clickable and passes the Attachment to onAttachmentClick.
                Image(
                    painter = painterResource(Res.drawable.img_file_attachment),
                    contentDescription = null,
                )
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A null or empty title falls back to the file name; with no file either, the
                    // title is an empty string.
                    Text(
                        text = data.title?.takeIf { !it.isEmpty }?.toAnnotatedString(theme)
                            ?: AnnotatedString(data.file?.name.orEmpty()),
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // An extension "pdf" with a known size gives "PDF" and the formatted size in
                    // brackets; a missing part is left out, and with neither part the line is
                    // blank.
                    Text(
                        text = listOfNotNull(
                            data.file?.extension?.uppercase(),
                            data.file?.size?.let { "(${formatFileSize(size = it)})" },
                        ).joinToString(" "),
                        color = theme.quaternaryText,
                        fontSize = 10.sp,
                        lineHeight = 12.sp,
                    )
                }
            }

            is EmbeddedContent -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Copying to local vals lets the null and positive checks below smart-cast before
                // the division.
                val width = data.width
                val height = data.height
                // Width 640 and height 360 give a ratio of about 1.78. A missing, zero or negative
                // dimension falls back to 16:9, which also avoids dividing by zero.
                EditorJsVideoContentView(
                    content = data,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(if (width != null && height != null && width > 0 && height > 0) width.toFloat() / height else 16f / 9f),
                )
                // This caption keeps the full content colour, unlike the dimmed captions of images
                // and quotes.
                data.caption?.takeIf { !it.isEmpty }?.let { caption ->
                    Text(
                        text = caption.toAnnotatedString(theme),
                        fontSize = 13.sp,
                        lineHeight = 16.sp,
                    )
                }
            }

            is Table -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.accent.copy(alpha = 0.05f), RoundedCornerShape(4.dp)),
            ) {
                // With withHeadings, only the row at index 0 is bold.
                data.content.forEachIndexed { rowIndex, row ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Each cell has weight 1f, so the cells of a row share its width equally
                        // whatever their text; rows with different cell counts get cells of
                        // different widths.
                        row.forEach { cell ->
                            Text(
                                text = cell.toAnnotatedString(theme),
                                fontSize = 14.sp,
                                lineHeight = 18.sp,
                                fontWeight = if (data.withHeadings && rowIndex == 0) FontWeight.Bold else FontWeight.Normal,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(8.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The parsed text when the content was parsed ahead, else the HTML parsed here once.
 */
@Composable
private fun HtmlContent.toAnnotatedString(theme: ColorTheme): AnnotatedString =
    annotated ?: remember(html, theme.accent) {
        // Links take the theme accent. Because html and the accent are the remember keys, a change
        // to either parses again. Text parsed ahead is used as it is, whatever the theme.
        html.parseHtml(TextLinkStyles(SpanStyle(color = theme.accent)))
    }
