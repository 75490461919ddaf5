/*
 * Renders the gallery blocks of a passport view. DgTwinGalleryWrapper shows an optional bold title
 * and hands each of its items to DgTwinElement, passing the wrapper along as the parent.
 * DgTwinGallery picks a layout from the type of that parent: an image wrapper gets a horizontally
 * scrolling thumbnail strip, a file wrapper gets a column of file buttons, and anything else,
 * including null, gets a full-width pager with arrow buttons. Image and file clicks go to the
 * router from LocalPassportViewContext. When that router is null, clicks do nothing.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.dgtwin.model.passport.Element
import ru.velvebex.mh.dgtwin.model.passport.FileGalleryWrapper
import ru.velvebex.mh.dgtwin.model.passport.Gallery
import ru.velvebex.mh.dgtwin.model.passport.GalleryWrapper
import ru.velvebex.mh.dgtwin.model.passport.ImageGalleryWrapper
import ru.velvebex.mh.dgtwin.model.passport.Passport

@Composable
fun DgTwinGalleryWrapper(
    wrapper: GalleryWrapper,
    element: Element?,
    passport: Passport?,
) {
    // Items are spaced 20dp apart, and the title counts as one of the spaced children when
    // present.
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        // A null title adds no Text at all, so the first item sits at the top with no gap above
        // it.
        wrapper.title?.let {
            Text(
                text = it,
                color = colorResource(id = R.color.text_normal),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The wrapper itself, not the element parameter, is what each item receives as its parent.
        wrapper.items.forEach { DgTwinElement(it, wrapper, passport) }
    }
}

@Composable
fun DgTwinGallery(element: Gallery, parent: Element?, passport: Passport?) {
    // Only the runtime type of parent decides the layout, so a null parent or any unlisted wrapper
    // type falls through to the slider.
    when (parent) {
        is ImageGalleryWrapper -> DgTwinScrollableGallery(element)
        is FileGalleryWrapper -> DgTwinFileGallery(element)
        else -> DgTwinSliderGallery(element)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DgTwinSliderGallery(gallery: Gallery) {
    val images = gallery.value
    // The page count is read lazily from the list size, so an empty gallery yields a pager with
    // zero pages.
    val pagerState = rememberPagerState { images.size }
    // The scope is tied to this composition, so a scroll animation still running is cancelled when
    // the slider leaves the screen.
    val scope = rememberCoroutineScope()

    // The arrow buttons are drawn over the pager in the same Box, aligned to its vertical centre
    // on either side.
    Box(contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            pageSpacing = 16.dp
        ) { page ->
            AsyncImage(
                model = images[page].url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
        }
        // The back arrow appears only when a page exists before the current one, so it is hidden
        // on the first page.
        if (pagerState.currentPage > 0) {
            IconButton(
                onClick = { scrollToPage(scope, images, pagerState, -1) },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(24.dp)
                    .size(48.dp)
                    .background(color = Color.Black.copy(alpha = 0.4f), shape = CircleShape)
            ) {
                Text(text = "‹", color = Color.White, fontSize = 28.sp)
            }
        }
        // The forward arrow appears only while a later page exists. With 4 images it is shown on
        // pages 0 to 2 and hidden on page 3.
        if (pagerState.currentPage + 1 < images.size) {
            IconButton(
                onClick = { scrollToPage(scope, images, pagerState, 1) },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(24.dp)
                    .size(48.dp)
                    .background(color = Color.Black.copy(alpha = 0.4f), shape = CircleShape)
            ) {
                Text(text = "›", color = Color.White, fontSize = 28.sp)
            }
        }
    }
}

// Moves the pager by the given direction, wrapping around at both ends.
@OptIn(ExperimentalFoundationApi::class)
private fun scrollToPage(
    scope: CoroutineScope,
    images: List<Gallery.Item>,
    pagerState: PagerState,
    direction: Int
) {
    // animateScrollToPage suspends, so it must run in a coroutine rather than directly inside the
    // click handler.
    scope.launch {
        // The target page is computed from currentPage at the moment the coroutine runs, not at
        // the moment of the click.
        var page = pagerState.currentPage + direction
        val size = images.size
        // For example, with size 4, currentPage 3 and direction +1 the target is 4, which is at
        // least 4, so it becomes 0. With currentPage 0 and direction -1 the target is -1, which
        // becomes 3.
        if (page < 0) {
            page = size - 1
        } else if (page >= size) {
            page = 0
        }
        pagerState.animateScrollToPage(page)
    }
}

@Composable
private fun DgTwinScrollableGallery(gallery: Gallery) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        val listState = rememberLazyListState()
        // The router is read from the composition local and may be null, which is why every click
        // goes through a safe call.
        val router = LocalPassportViewContext.current.router
        LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Items are keyed by URL, and LazyRow requires distinct keys, so the URLs within one
            // gallery must be unique.
            items(gallery.value, key = { it.url }) { item ->
                SubcomposeAsyncImage(
                    model = item.url.makeResizedImageUrl(300),
                    contentDescription = null,
                    modifier = Modifier
                        .height(140.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { router?.onImageClick(item.url, gallery.value.map { it.url }) },
                    loading = { CircularProgressIndicator() },
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}

@Composable
private fun DgTwinFileGallery(gallery: Gallery) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // Rows are placed in a plain Column rather than a lazy list, so every file row is composed
        // at once.
        gallery.value.forEach { DgTwinFileRow(it) }
    }
}

@Composable
private fun DgTwinFileRow(item: Gallery.Item) {
    // The accent colour is used for the icon and content, while the button background uses the
    // same colour at 5% alpha.
    val color = colorResource(id = R.color.colorAccent)
    val router = LocalPassportViewContext.current.router
    Button(
        onClick = { router?.onFileClick(item) },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color.copy(alpha = 0.05f),
            contentColor = color,
        ),
        elevation = null,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null name shows as empty text. weight(1f) gives the text all the width the icon
            // does not use, so long names wrap and the icon stays at the right edge.
            Text(
                text = item.name.orEmpty(),
                modifier =  Modifier.weight(1f),
                color = colorResource(id = R.color.text_normal),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_file_text_blue_2),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Builds sample data for a preview. Because the wrapper is an ImageGalleryWrapper, the sample
 * gallery renders as the scrolling thumbnail strip.
 */
@Composable
fun DgTwinFileGalleryPreview() {
    val files = listOf(
        Gallery.Item(
            "132",
            "Жизненный цикл компании, отчёт по деятельности организации за период с марта- по сентябрь 2022 года.pdf"
        ),
        Gallery.Item("133", "Название файла.pdf"),
    )
    // Null element and passport are passed, so this preview depends only on the wrapper and its
    // items.
    DgTwinGalleryWrapper(
        ImageGalleryWrapper(
            type = "image-gallery",
            title = "О руководителе",
            items = listOf(
                Gallery(
                    type = "gallery",
                    value = listOf(
                        Gallery.Item(
                            "https://images.example/gallery/photo-1.jpg",
                            null
                        ),
                        Gallery.Item(
                            "https://images.example/gallery/photo-2.jpg",
                            null
                        ),
                        Gallery.Item(
                            "https://images.example/gallery/photo-3.jpg",
                            null
                        ),
                        Gallery.Item(
                            "https://images.example/gallery/photo-4.jpg",
                            null
                        ),
                    ),
                    null,
                    null
                )
            ),
        ),
        null,
        null
    )
}
