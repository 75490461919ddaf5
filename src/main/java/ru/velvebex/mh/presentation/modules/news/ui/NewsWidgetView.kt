/*
 * Shows a horizontally scrolling row of news cards with an action button beneath it, and asks for
 * more items when the user scrolls to the end. NewsWidgetView takes a DataState list and draws one
 * NewsWidgetItemView per item, plus a loader card while loading. The row's LazyListState is shared
 * by the LazyRow and the load-more effect, which reads the index of the last visible item. Paging
 * is only wired up when an onLoadMore callback is given. All clicks and load requests go to the
 * caller's callbacks, and the views hold no state of their own beyond the scroll position.
 */
package ru.velvebex.mh.presentation.modules.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.news.viewmodel.NewsWidgetViewModel

/**
 * Stateless: the caller owns the list, the loading flag and all actions, and passes a null
 * onLoadMore to turn paging off.
 */
@Composable
fun NewsWidgetView(
    state: DataState<List<NewsWidgetViewModel.NewsItem>>,
    buttonText: String,
    onLoadMore: (() -> Unit)?,
    onButtonClick: () -> Unit,
    onItemClick: (NewsWidgetViewModel.NewsItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Created outside the if, so the row keeps its scroll position whether or not paging is
        // enabled.
        val listState = rememberLazyListState()
        if (onLoadMore != null) {
            // derivedStateOf only signals a change when the last visible index changes, not on
            // every scroll frame, which limits how often the effect below restarts.
            val lastVisibleItem = remember {
                derivedStateOf {
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                }
            }
            // Request more items once the last loaded item becomes visible
            LaunchedEffect(key1 = lastVisibleItem.value) {
                // Example: with three items, lastIndex is 2, so onLoadMore runs once item 2
                // appears. When the loader card at index 3 is the last one visible, nothing is
                // called. Null data or an empty row also skips the call. Because the effect is
                // keyed on the index, scrolling back and forth to item 2 fires onLoadMore again.
                lastVisibleItem.value?.let { index ->
                    state.data?.let { list ->
                        if (index == list.lastIndex) {
                            onLoadMore()
                        }
                    }
                }
                }
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(8.dp),
        ) {
            // Null data draws no cards. Keys come from item ids, which LazyRow requires to be
            // unique. The click lambda is remembered per callback and item so the same instance is
            // reused across recompositions.
            state.data?.let { list ->
                items(list, key = { it.id }) { item ->
                    NewsWidgetItemView(
                        item = item,
                        onClick = remember(onItemClick, item) {
                            {
                                onItemClick(item)
                            }
                        },
                    )
                }
            }

            // The fixed string key keeps the loader apart from id keys. It sits after the items,
            // at index list.size.
            if (state.isLoading) {
                item("__loading") { NewsWidgetItemLoader() }
            }
        }

        // Sits below the row and is always shown, whatever the data state.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .widthIn(min = 162.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorAccent)
            )
        ) {
            Text(
                text = buttonText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Fixed 216 by 192 dp card: every item is the same size whatever its title length.
 */
@Composable
internal fun NewsWidgetItemView(
    item: NewsWidgetViewModel.NewsItem,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .size(width = 216.dp, height = 192.dp)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Passes 216 times 3, which is 648, as the size to makeResizedImageUrl. The image is
        // cropped to fill a 112 dp tall area with rounded corners.
        AsyncImage(
            model = item.imageUrl.makeResizedImageUrl(size = 216 * 3),
            contentDescription = null,
            modifier = Modifier
                .height(112.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
        // No line limit is set, so the title takes whatever height the card has left after the
        // image.
        Text(
            text = item.title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Preview with onLoadMore set to null, so no load-more effect is created.
 */
@Preview(showBackground = true)
@Composable
fun NewsWidgetView_Preview() {
    val list = listOf(
        NewsWidgetViewModel.NewsItem(1L, "https://dummyimage.com/200x112", "Не только удобство, но и безопасность дорожного движения: в Новороссийске", 1000L),
        NewsWidgetViewModel.NewsItem(2L, "https://dummyimage.com/200x112", "Не только удобство, но и безопасность дорожного движения: в Новороссийске", 990L),
        NewsWidgetViewModel.NewsItem(3L, "https://dummyimage.com/200x112", "Не только удобство, но и безопасность дорожного движения: в Новороссийске", 500L),
    )
    val state = DataState(list, null, 0L, true)
    NewsWidgetView(
        state = state,
        buttonText = "Читать новости",
        onLoadMore = null,
        onButtonClick = {},
        onItemClick = {},
    )
}
