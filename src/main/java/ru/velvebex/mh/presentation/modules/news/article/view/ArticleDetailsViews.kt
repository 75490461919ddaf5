/*
 * Renders an article's detail screen in Jetpack Compose. The screen shows a header with a preview
 * image, tag, date, company and title, then every non-empty EditorJs block, an optional source
 * link and a footer with back-to-top and like buttons. setEditorJsArticleContent hosts
 * ArticleDetailsView inside a ComposeView. ArticleDetailsView owns the scroll state and hands the
 * footer a back-to-top action that animates it. No like state is kept here, so after onLikeClick
 * the caller must supply new likeCount and liked values. Header and footer are ColumnScope
 * extensions and can only be called inside a Column.
 */
package ru.velvebex.mh.presentation.modules.news.article.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import kotlinx.coroutines.launch

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.editorjs.Attachment
import ru.velvebex.mh.editorjs.EditorJsData
import ru.velvebex.mh.editorjs.Gallery
import ru.velvebex.mh.editorjs.Image
import ru.velvebex.mh.editorjs.TableBlock
import ru.velvebex.mh.editorjs.compose.EditorJsBlock
import androidx.compose.foundation.layout.RowScope

/**
 * Each call to setContent replaces the view's composition with one built from these arguments. The
 * arguments are passed by position in the same order as ArticleDetailsView's parameters, so
 * reordering one signature without the other would silently swap same-typed values such as the
 * strings.
 */
fun ComposeView.setEditorJsArticleContent(
    content: EditorJsData,
    title: String?,
    previewUrl: String?,
    tag: String?,
    date: String?,
    company: String?,
    hasSource: Boolean,
    likeCount: Int,
    liked: Boolean,
    onLikeClick: () -> Unit,
    onSourceClick: () -> Unit,
    onImageClick: (Image) -> Unit,
    onGalleryClick: (Gallery.Image) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
) {
    setContent {
        ArticleDetailsView(
            content,
            title,
            previewUrl,
            tag,
            date,
            company,
            hasSource,
            likeCount,
            liked,
            onLikeClick,
            onSourceClick,
            onImageClick,
            onGalleryClick,
            onAttachmentClick,
        )
    }
}

@Composable
fun ArticleDetailsView(
    content: EditorJsData,
    title: String?,
    previewUrl: String?,
    tag: String?,
    date: String?,
    company: String?,
    hasSource: Boolean,
    likeCount: Int,
    liked: Boolean,
    onLikeClick: () -> Unit,
    onSourceClick: () -> Unit,
    onImageClick: (Image) -> Unit,
    onGalleryClick: (Gallery.Image) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
) {
    // Starts at offset 0 and survives recomposition. The same state drives verticalScroll below
    // and the footer's back-to-top animation.
    val scroll = rememberScrollState(0)
    // animateScrollTo is a suspend function, so the click handler needs a scope tied to this
    // composition to launch it from a non-suspending callback.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ArticleHeaderView(title, previewUrl, tag, date, company, onImageClick)

        // Blocks whose isEmpty() returns true are dropped before layout, so they leave no stray
        // 16dp top gap.
        content.blocks.filter { !it.isEmpty() }.forEach { block ->

            // Tables take the full width, other blocks get side padding
            val horizontalPadding = if (block is TableBlock) 0.dp else 16.dp

            // Padding is given as start, top, end, bottom. For example, a paragraph gets 16dp on
            // both sides and 16dp on top, while a table gets 0dp sides and the same 16dp on top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontalPadding, 16.dp, horizontalPadding, 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                EditorJsBlock(
                    block,
                    onGalleryImageClick = onGalleryClick,
                    onImageClick = onImageClick,
                    onAttachmentClick = onAttachmentClick
                )
            }
        }

        // articleSourceLink is typed as a RowScope lambda because TextButton places its content in
        // a Row.
        if (hasSource) {
            TextButton(
                contentPadding = PaddingValues(16.dp),
                onClick = onSourceClick,
                content = articleSourceLink
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The back-to-top action is built here rather than in the footer, because only this
        // function holds both the scroll state and the coroutine scope.
        ArticleFooterView(
            likeCount,
            liked,
            onBackToTopClick = { scope.launch { scroll.animateScrollTo(0) } },
            onLikeClick
        )
    }
}

/**
 * The preview image and the tag share one Box, so the tag pill is drawn over the image's top-start
 * corner. Date, company and title are added as separate children of the caller's Column, and each
 * appears only when non-null.
 */
@Composable
fun ColumnScope.ArticleHeaderView(
    title: String?,
    previewUrl: String?,
    tag: String?,
    date: String?,
    company: String?,
    onImageClick: (Image) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The displayed image is loaded from a URL resized with makeResizedImageUrl(600), but a
        // click passes the unresized previewUrl, wrapped in an Image whose second argument is
        // null. If previewUrl is null or the resize yields null, no image is drawn and the tag
        // sits alone at the top of the Box.
        previewUrl?.makeResizedImageUrl(600)?.let { model ->
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onImageClick(
                            Image(
                                Image.ImageFile(previewUrl),
                                null,
                            )
                        )
                    },
                contentScale = ContentScale.Crop
            )
        }

        tag?.let { tag ->
            val textTag = tag.uppercase()
            // Padding before background leaves a 16dp margin outside the accent pill, and padding
            // after it insets the text 15dp horizontally and 5dp vertically inside it.
            // RoundedCornerShape(50) is a percentage, so the short ends are fully rounded.
            Text(
                text = textTag,
                modifier = Modifier
                    .padding(16.dp, 16.dp, 16.dp, 0.dp)
                    .background(
                        color = colorResource(R.color.colorAccent),
                        shape = RoundedCornerShape(50)
                    )
                    .padding(15.dp, 5.dp),
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    // The date gets 16dp of top spacing while the company gets only 4dp, keeping the company line
    // close under the date.
    date?.let { date ->
        Text(
            text = date,
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
            color = colorResource(R.color.text_normal_half_opacity),
            fontSize = 14.sp
        )
    }
    company?.let { company ->
        Text(
            text = company,
            modifier = Modifier.padding(16.dp, 4.dp, 16.dp, 0.dp),
            color = colorResource(R.color.text_normal),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    title?.let { title ->
        Text(
            text = title,
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
            color = colorResource(R.color.text_normal),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Draws a divider, then a row with back-to-top on the start side and the like button after a
 * weighted spacer. Both actions are passed in by the caller.
 */
@Composable
fun ColumnScope.ArticleFooterView(
    likeCount: Int,
    liked: Boolean,
    onBackToTopClick: () -> Unit,
    onLikeClick: () -> Unit
) {
    Divider(
        modifier = Modifier.padding(top = 16.dp)
    )

    // The inactive colour is a fixed grey and the active colour is the theme accent. The
    // back-to-top label always uses the active colour.
    val color_inactive = Color(0xFFAAAAAA)
    val color_active = colorResource(R.color.colorAccent)

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            contentPadding = PaddingValues(16.dp, 8.dp),
            onClick = onBackToTopClick,
        ) {
            Text(
                text = stringResource(id = R.string.str_back_to_top),
                color = color_active,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.25.sp,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        TextButton(
            contentPadding = PaddingValues(16.dp, 8.dp),
            onClick = onLikeClick
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The heart's tint follows liked, switching between accent and grey. The count
                // text below applies the same rule.
                Icon(
                    painter = painterResource(R.drawable.ic_favorite_gray_18dp),
                    contentDescription = null,
                    tint = if (liked) color_active else color_inactive,
                    modifier = Modifier.padding(top = 1.dp)
                )

                // The count is hidden when it is zero or less, so an article with no likes shows
                // only the heart. With likeCount 10, "10" appears beside the icon.
                if (likeCount > 0) {
                    Text(
                        text = likeCount.toString(),
                        color = if (liked) color_active else color_inactive,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * Composes only the header and footer with placeholder values. previewUrl is null, so no image
 * request is made.
 */
@Preview
@Composable
fun ArticleDetailsPreview() {
    Column {
        ArticleHeaderView(
            title = "123",
            previewUrl = null,
            tag = "22",
            date = "444",
            company = "google",
            onImageClick = {},
        )

        ArticleFooterView(
            likeCount = 10,
            liked = false,
            onBackToTopClick = {},
            onLikeClick = {}
        )
    }
}

/**
 * A top-level value, so ArticleDetailsView can pass it directly as TextButton's content slot. It
 * renders the localized source label in the accent colour at 14sp.
 */
private val articleSourceLink: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.article_source_link),
        color = colorResource(id = R.color.colorAccent),
        fontSize = 14.sp,
        letterSpacing = 0.25.sp
    )
}
