/*
 * Shows a list of gallery images in one of two layouts: a swipeable pager with previous and next
 * buttons, a page counter and an animated caption, or a horizontal strip of fixed-height
 * thumbnails with a thin scrollbar beneath it. Both layouts load a resized image URL, show a
 * centred spinner until the image arrives and pass taps to an optional callback. The scrollbar
 * modifier reads the strip's LazyListState while drawing and estimates the thumb position from the
 * average width of the visible items.
 */
package ru.velvebex.mh.shared.editorjs.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.editorjs.data.Gallery
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_right
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EditorJsGalleryView(data: Gallery, onImageClick: ((Gallery.Image) -> Unit)?) {
    // The page count is a lambda over data.items.size, so the pager follows the current list size,
    // and the counter and buttons below read it through pagerState.pageCount.
    val pagerState = rememberPagerState(pageCount = { data.items.size })
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // aspectRatio(1.6f) sets the height from the width, so a 400dp-wide pager is 250dp tall.
        // Pages are keyed by file URL, so a page keeps its state when the list changes, as long as
        // the URLs are distinct.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f),
            key = { page -> data.items[page].file.url },
            pageSpacing = 16.dp,
        ) { page ->
            val image = data.items[page]

            // The image loaded is the URL returned by makeResizedImageUrl for width 800, not the
            // raw file URL.
            val url = makeResizedImageUrl(image.file.url, width = 800)

            // ContentScale.Crop fills the whole page area and cuts off whatever overflows. The
            // loading slot shows until the image is ready.
            SubcomposeAsyncImage(
                model = url,
                loading = {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        // When onImageClick is null, the image still takes clicks but nothing
                        // happens.
                        onImageClick?.invoke(image)
                    },
            )
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // animateScrollToPage is a suspend function, so the button callbacks launch it in a
            // scope that is tied to this composition.
            val scope = rememberCoroutineScope()
            GalleryButton(
                true, {
                    scope.launch {
                        // This wraps backwards: with 5 pages, page 0 goes to (5) - 1 = 4, and page
                        // 3 goes to 3 - 1 = 2.
                        val page = (if (pagerState.currentPage == 0) pagerState.pageCount else pagerState.currentPage) - 1
                        pagerState.animateScrollToPage(page)
                    }
                })
            // The display is 1-based, so currentPage 0 of 5 pages shows "1 / 5".
            Text(text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}", fontSize = 14.sp)
            GalleryButton(false, {
                scope.launch {
                    // This wraps forwards: with 5 pages, page 4 goes back to 0, and any other page
                    // goes to the next one.
                    val page = if (pagerState.currentPage == pagerState.pageCount - 1) 0 else pagerState.currentPage + 1
                    pagerState.animateScrollToPage(page)
                }
            })
        }
        // getOrNull gives null instead of throwing when currentPage is past the end of the list.
        // The caption fades between values when the page changes.
        AnimatedContent(data.items.getOrNull(pagerState.currentPage)?.caption, modifier = Modifier.fillMaxWidth()) { caption ->
            if (caption != null && !caption.isEmpty) {
                // A prebuilt annotated caption wins. Otherwise the html string is shown as plain
                // text, not parsed.
                Text(caption.annotated ?: AnnotatedString(caption.html), textAlign = TextAlign.Center, modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

@Composable
private fun GalleryButton(reverse: Boolean, onClick: () -> Unit) {
    // The 52dp button gives a large touch target around the 20dp coloured circle.
    IconButton(onClick = onClick, modifier = Modifier.size(52.dp)) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(Res.drawable.ic_chevron_right), null,
                modifier = Modifier.rotate(if (reverse) 180f else 0f),
                tint = Color.White
            )
        }
    }
}

@Composable
fun EditorJsCarouselView(gallery: Gallery, onImageClick: ((Gallery.Image) -> Unit)?) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        // The same list state drives the LazyRow and the scrollbar below it, so the bar follows
        // the strip's scrolling.
        val state = rememberLazyListState()
        LazyRow(state = state, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            val images = gallery.items

            // Items are keyed by file URL, and contentType is null for every item, so all items
            // count as one type for reuse.
            items(count = images.size, key = { images[it].file.url }, contentType = { null }) {
                val image = images[it]

                // The thumbnails are only 160dp tall, so a smaller 300-wide version is requested.
                val url = makeResizedImageUrl(image.file.url, width = 300)

                // FillHeight scales each image to the 160dp height and lets its width follow the
                // image's aspect ratio, so items can differ in width.
                SubcomposeAsyncImage(
                    model = url,
                    loading = {
                        Box(modifier = Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .height(160.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            onImageClick?.invoke(image)
                        },
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        // This empty 5dp box exists only to carry the scrollbar modifier, which draws on the box's
        // own size.
        Box(
            Modifier
                .fillMaxWidth()
                .height(5.dp)
                .simpleHorizontalScrollbar(state),
            contentAlignment = Alignment.TopStart
        ) { }
    }
}

@Composable
fun Modifier.simpleHorizontalScrollbar(
    state: LazyListState,
    height: Dp = 5.dp,
    color: Color = MaterialTheme.colorScheme.primary
): Modifier {
    // The lambda is remembered per state, height and color. Reading layoutInfo inside it during
    // the draw phase redraws the bar when scrolling changes the layout.
    val onDraw: ContentDrawScope.() -> Unit = remember(state, height, color) {
        draw@{
            // The content is drawn first, so the bar is painted on top of it.
            drawContent()

            val layoutInfo = state.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            if (visibleItemsInfo.isEmpty()) {
                return@draw
            }

            // Estimate the full content width from the average size of the visible items
            val visibleSize = visibleItemsInfo.sumOf { it.size }.toFloat() +
                state.layoutInfo.mainAxisItemSpacing * (visibleItemsInfo.size - 1)
            val averageItemSize = if (visibleItemsInfo.isNotEmpty()) visibleSize / visibleItemsInfo.size else 0f
            val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
            // A partly scrolled-off first item has a negative offset. Index 3, average 100px and
            // offset -40 give 3 * 100 + 40 = 340px scrolled.
            val scrolled = if (firstItem != null) firstItem.index * averageItemSize - firstItem.offset else 0f
            // The estimate treats every item as average-sized, so 10 items of 100px give a total
            // of 1000.
            val totalSize = layoutInfo.totalItemsCount * averageItemSize
            val viewportWidth = layoutInfo.viewportSize.width.toFloat()

            if (totalSize == 0f) {
                return@draw
            }

            // With 340 scrolled, a 400px viewport and a 1000 total, the thumb spans 0.34 to 0.74
            // of the bar width. Both ends are clamped to 0..1.
            val start = (scrolled / totalSize).coerceIn(0f, 1f)
            val end = ((scrolled + viewportWidth) / totalSize).coerceIn(0f, 1f)

            // A radius of half the height gives fully rounded ends, so 5dp gives 2.5dp.
            val radius = height.toPx() * 0.5f
            val cornerRadius = CornerRadius(radius, radius)

            // Track
            drawRoundRect(
                color = Color(0xFFEAEDF0),
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = cornerRadius
            )

            // Thumb covering the visible part of the content
            drawRoundRect(
                color = color,
                topLeft = Offset(size.width * start, 0f),
                size = Size((end - start) * size.width, height.toPx()),
                cornerRadius = cornerRadius
            )
        }
    }
    // onDraw runs on every draw of the modified element.
    return drawWithContent(onDraw)
}
