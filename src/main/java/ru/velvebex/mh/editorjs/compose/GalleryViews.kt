/*
 * Shows a gallery block in one of two ways, and loads each image with Coil from a resized URL with
 * a spinner while it loads. EditorJsGalleryView is a swipeable pager with wrap-around previous and
 * next buttons and a page counter. EditorJsCarouselView is a horizontal lazy row of thumbnails,
 * with simpleHorizontalScrollbar drawing a track under the row. The scrollbar estimates its thumb
 * from the row's LazyListState, so it works from the items that are visible at the moment. Both
 * views key their items by file URL, so every image in a gallery needs a distinct URL.
 */
package ru.velvebex.mh.editorjs.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import kotlinx.coroutines.launch

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.editorjs.Gallery
import ru.velvebex.mh.editorjs.HtmlString

@Composable
fun EditorJsGalleryView(
    data: Gallery,
    onImageClick: ((Gallery.Image) -> Unit)?,
) {
    // The page count is a lambda that reads data.items.size, so the pager always counts the list
    // it is given now.
    val pagerState = rememberPagerState(pageCount = { data.items.size })
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The pager keys pages by file URL, so it keeps each page's loaded image when the list is
        // reordered, but two images with the same URL would clash.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f),
            pageSpacing = 16.dp,
            key = { index -> data.items[index].file.url },
        ) { index ->
            val item = data.items[index]
            // The pager shows images at full width, so it asks for a larger resized version (800)
            // than the carousel thumbnails do (300).
            val resizedUrl = item.file.url.makeResizedImageUrl(800)
            SubcomposeAsyncImage(
                model = resizedUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onImageClick?.invoke(item) },
                loading = { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center)) },
                contentScale = ContentScale.Crop
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // animateScrollToPage is a suspend call, so the button clicks launch it in a scope
            // that is tied to this composition.
            val coroutineScope = rememberCoroutineScope()
            GalleryButton(
                left = true,
                onClick = {
                    coroutineScope.launch {
                        // The left button wraps around. On page 0 the value becomes pageCount, and
                        // the scroll goes to pageCount - 1, the last page. On page 3 of 5 the
                        // value stays 3 and the scroll goes to page 2.
                        val next =
                            if (pagerState.currentPage == 0) pagerState.pageCount else pagerState.currentPage
                        pagerState.animateScrollToPage(next - 1)
                    }
                },
            )
            // currentPage counts from zero, so the first of five pages shows as "1 / 5".
            Text(text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}", fontSize = 14.sp)
            GalleryButton(
                left = false,
                onClick = {
                    coroutineScope.launch {
                        // The right button wraps from the last page back to 0. With 5 pages, page
                        // 4 goes to 0 and page 2 goes to 3.
                        val next =
                            if (pagerState.currentPage == pagerState.pageCount - 1) 0 else pagerState.currentPage + 1
                        pagerState.animateScrollToPage(next)
                    }
                },
            )
        }
        AnimatedContent(
            targetState = data.items.getOrNull(pagerState.currentPage)?.caption,
            modifier = Modifier.fillMaxWidth(),
        ) {
        }
    }
}


/**
 * Draws one navigation button: a 52dp touch target holding a 20dp accent-colored circle with a
 * white chevron. Both buttons use the same right-pointing icon, and left = true turns it 180
 * degrees.
 */
@Composable
private fun GalleryButton(
    left: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(52.dp)
    ) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(shape = CircleShape, color = colorResource(R.color.colorAccent)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.rotate(if (left) 180f else 0f),
                tint = Color.White,
            )
        }
    }
}

/**
 * Lists every image in a scrollable row. The thumbnails share a fixed height and can differ in
 * width, and under the row sits a thin bar that shows which part of the row is in view.
 */
@Composable
fun EditorJsCarouselView(
    data: Gallery,
    onImageClick: ((Gallery.Image) -> Unit)?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val state = rememberLazyListState()
        LazyRow(
            state = state,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The row keys items by file URL. Compose lazy lists need these keys to be unique
            // among the items.
            items(items = data.items, key = { item -> item.file.url }) { item ->
                val resizedUrl = item.file.url.makeResizedImageUrl(300)
                // FillHeight at a fixed 160dp height lets each thumbnail's width follow its own
                // image's aspect ratio. That is why the scrollbar has to average the item widths
                // rather than rely on a single one.
                SubcomposeAsyncImage(
                    model = resizedUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .height(160.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onImageClick?.invoke(item) },
                    loading = { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center)) },
                    contentScale = ContentScale.FillHeight,
                )
            }
        }
        // A full-width, 5dp-tall box that has no children. All it shows is drawn by
        // simpleHorizontalScrollbar over the row's state.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .simpleHorizontalScrollbar(state),
            contentAlignment = Alignment.TopStart,
        ) {
        }
    }
}

/**
 * Draws a horizontal track and a thumb across the whole area of the modified element, in
 * proportion to how far the lazy list has scrolled. The draw lambda is remembered on state, width
 * and color, so recomposition reuses it unless one of those changes.
 */
@Composable
fun Modifier.simpleHorizontalScrollbar(
    state: LazyListState,
    width: Dp = 5.dp,
    color: Color = colorResource(R.color.colorAccent)
): Modifier = drawWithContent(remember<ContentDrawScope.() -> Unit>(state, width, color) {
    draw@{
        // drawContent runs first, so the track and thumb are painted on top of the element's own
        // content.
        drawContent()
        val layoutInfo = state.layoutInfo
        val visibleItems = layoutInfo.visibleItemsInfo
        // With no visible items there is nothing to measure, and nothing beyond the content is
        // drawn.
        if (visibleItems.isEmpty()) return@draw
        // The average size adds the spacing between the visible items. For example, three visible
        // items of 300px with 40px spacing give (900 + 80) / 3 ≈ 326.7px.
        val averageItemSize = if (visibleItems.isNotEmpty()) {
            (visibleItems.sumOf { it.size } + state.layoutInfo.mainAxisItemSpacing * (visibleItems.size - 1)).toFloat() / visibleItems.size
        } else 0f
        // Estimates the scrolled distance in pixels. The first item's offset is negative when it
        // is partly scrolled off, so index 2 at offset -50 with an average of 326.7 gives 2 ×
        // 326.7 + 50 ≈ 703.3.
        val fromFirst = (layoutInfo.visibleItemsInfo.firstOrNull()?.let { it.index * averageItemSize - it.offset } ?: 0f)
        // Treats every item as average-sized. Ten items at 326.7 give a total of about 3266.7px.
        val totalEstimated = (averageItemSize * layoutInfo.totalItemsCount)
        val containerWidth = layoutInfo.viewportSize.width.toFloat()
        // A zero total would make the fractions divide by zero, so drawing stops here.
        if (totalEstimated == 0f) return@draw
        // Continuing the example with a 1000px viewport, the thumb runs from 703.3 / 3266.7 ≈
        // 0.215 to 1703.3 / 3266.7 ≈ 0.521 of the track. The clamp keeps a rough estimate inside
        // the track.
        val startFraction = (fromFirst / totalEstimated).coerceIn(0f, 1f)
        val endFraction = ((fromFirst + containerWidth) / totalEstimated).coerceIn(0f, 1f)
        // A radius of half the bar thickness gives the track and the thumb fully rounded ends.
        val cornerRadius = CornerRadius(width.toPx() * 0.5f)
        drawRoundRect(
            color = Color(0xFFEAEDF0),
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = cornerRadius,
        )
        // The thumb's position and length are the fractions scaled to the element's width. Its
        // height is the width parameter, not the height of the element.
        val scrollbarStart = Offset(size.width * startFraction, 0f)
        val scrollbarSize = Size((endFraction - startFraction) * size.width, width.toPx())
        // Draw the scrollbar thumb
        drawRoundRect(
            color = color,
            topLeft = scrollbarStart,
            size = scrollbarSize,
            cornerRadius = cornerRadius,
        )
    }
})

@Preview
@Composable
private fun GalleryPreview() {
    // Builds 100 images whose URLs are "0" to "99". This keeps the pager keys distinct and gives
    // the counter and the wrap-around buttons a long list to move through.
    val items = (0 until 100).map {
        Gallery.Image(
            Gallery.Image.File("$it", null, null),
            HtmlString("$it")
        )
    }
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        EditorJsGalleryView(
            data = Gallery(items),
            onImageClick = {},
        )
    }
}
