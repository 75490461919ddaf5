/*
 * Renders the gallery blocks of a digital-twin passport in Compose. The wrapper composable draws
 * an optional bold title and then each child item, and the gallery composable picks a layout from
 * the runtime type of the enclosing element. An image wrapper gets a horizontally scrolling row of
 * thumbnails, a file wrapper gets a column of full-width file buttons, and anything else,
 * including null, gets a paged slider with previous and next buttons. Thumbnail and file clicks go
 * to the passport context read from LocalDigitalTwinPassportContext, and when that context is null
 * the clicks do nothing.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Element
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.FileGalleryWrapper
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Gallery
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.GalleryWrapper
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.ImageGalleryWrapper
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_file_text_blue
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
internal fun DgTwinGalleryWrapper(
    wrapper: GalleryWrapper,
    element: Element?,
) {
    // Children are stacked with 20dp between them, and each item is rendered with this wrapper
    // passed as its parent.
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // With a null title no Text is emitted, so no empty slot takes up the 20dp spacing.
        wrapper.title?.let {
            Text(
                text = it,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        wrapper.items.forEach { item ->
            DgTwinElement(
                element = item,
                parent = wrapper,
            )
        }
    }
}

@Composable
internal fun DgTwinGallery(
    element: Gallery,
    galleryWrapper: Element?,
) {
    // Only the runtime type of the enclosing element decides the layout. A null or unrelated
    // element falls to the slider branch.
    when (galleryWrapper) {
        is ImageGalleryWrapper -> DgTwinScrollableGallery(element)
        is FileGalleryWrapper -> DgTwinFileGallery(element)
        else -> DgTwinSliderGallery(element)
    }
}

@Composable
private fun DgTwinSliderGallery(gallery: Gallery) {
    // Moves the pager by `direction` pages, wrapping around at both ends
    fun scrollToPage(
        scope: CoroutineScope,
        images: List<Gallery.Item>,
        pagerState: PagerState,
        direction: Int,
    ) {
        // animateScrollToPage suspends, so it runs in the composition-bound scope. The target
        // wraps around: with 3 items, page 0 with direction -1 gives -1, which becomes 2, and page
        // 2 with direction 1 gives 3, which becomes 0.
        scope.launch {
            pagerState.animateScrollToPage((pagerState.currentPage + direction).let { if (it < 0) images.size - 1 else if (it >= images.size) 0 else it })
        }
    }

    val items = gallery.value
    // The page count is supplied as a lambda that reads items.size, so the pager asks for the
    // current size rather than a value captured once.
    val pagerState = rememberPagerState { items.size }
    val scope = rememberCoroutineScope()
    // The arrow buttons are aligned inside the same Box as the pager, so they are drawn over the
    // images.
    Box(contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            pageSpacing = 16.dp,
        ) { index ->
            AsyncImage(
                model = items[index].url,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
        }
        // The previous button appears only when the current page is past the first one. It
        // disappears while page 0 is shown.
        if (pagerState.currentPage > 0) {
            // The click lambda is remembered with scope, items and pagerState as keys, so a new
            // lambda is built only when one of them changes.
            val scrollToPreviousPage = remember(scope, items, pagerState) { { scrollToPage(scope, items, pagerState, -1) } }
            IconButton(
                onClick = scrollToPreviousPage,
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(24.dp)
                        .size(48.dp)
                        .background(
                            color = Color.Black.copy(alpha = 0.4f),
                            shape = CircleShape,
                        ),
            ) {
            }
        }
        // The next button appears only when a later page exists. For example, with 3 items on page
        // 2, 2 + 1 < 3 is false, so it is hidden.
        if (pagerState.currentPage + 1 < items.size) {
            val scrollToNextPage = remember(scope, items, pagerState) { { scrollToPage(scope, items, pagerState, 1) } }
            IconButton(
                onClick = scrollToNextPage,
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(24.dp)
                        .size(48.dp)
                        .background(
                            color = Color.Black.copy(alpha = 0.4f),
                            shape = CircleShape,
                        ),
            ) {
            }
        }
    }
}

@Composable
private fun DgTwinScrollableGallery(gallery: Gallery) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        val state = rememberLazyListState()
        val passportContext = LocalDigitalTwinPassportContext.current
        // The row keeps its scroll position in the remembered list state across recompositions.
        LazyRow(
            state = state,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Items are keyed by URL, and Compose lazy lists require unique keys, so two items
            // with the same URL in one gallery would break the row. Each thumbnail loads from
            // makeResizedImageUrl(url, 300) and shows a spinner while loading.
            items(gallery.value, key = { item -> item.url }) { item ->
                SubcomposeAsyncImage(
                    model = makeResizedImageUrl(item.url, 300),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .height(140.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickable(
                                onClick =
                                    remember(passportContext, item, gallery) {
                                        {
                                            // The tapped item's unresized URL and every unresized
                                            // URL of the gallery, in list order, are passed on.
                                            // With no passport context the call is skipped.
                                            passportContext?.onGalleryImageClick(
                                                url = item.url,
                                                allUrls = gallery.value.map { it.url },
                                            )
                                        }
                                    },
                            ),
                    loading = {
                        CircularProgressIndicator()
                    },
                    contentScale = ContentScale.FillHeight,
                )
            }
        }
    }
}

@Composable
private fun DgTwinFileGallery(gallery: Gallery) {
    // The column is not lazy, so every file row is composed at once, with 5dp between rows.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        gallery.value.forEach {
            DgTwinFileRow(it)
        }
    }
}

@Composable
private fun DgTwinFileRow(item: Gallery.Item) {
    val colorTheme = LocalColorTheme.current
    // If no passport context is provided, onFileClick is skipped and tapping the row does nothing.
    val passportContext = LocalDigitalTwinPassportContext.current
    // The button uses a 5%-alpha accent color as its background and the full accent color for its
    // content, both taken from the theme.
    Button(
        onClick = remember(passportContext, item) { { passportContext?.onFileClick(item) } },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colorTheme.accent.copy(alpha = 0.05f),
                contentColor = colorTheme.accent,
            ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null name shows as empty text. The 1f weight lets the text take all remaining
            // width, so the icon always sits at the right edge.
            Text(
                text = item.name ?: "",
                modifier = Modifier.weight(1f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
            )
            // The same file icon is shown for every item, whatever the file's name.
            Icon(
                painter = painterResource(Res.drawable.ic_file_text_blue),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
