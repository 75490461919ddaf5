/*
 * Renders a scrollable category page: a header with image, title, item count, map and sort buttons
 * and an optional filter row, then passport cards loaded chunk by chunk, and finally an error item
 * or a progress item. Data comes from two StateFlows on DgTwinPageViewModel. The page state
 * supplies the header page and a possible error. The passports state supplies loaded chunks, a
 * loading flag and whether more can load. Paging is driven by visibility: when the "__progress"
 * item is laid out, a derived flag turns true and a LaunchedEffect asks the data source for the
 * next page. A top app bar over the list fades in once the header scrolls past a threshold.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinPageViewModel
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel
import ru.velvebex.mh.dgtwin.viewmodel.backAction
import ru.velvebex.mh.R

/**
 * The provided LocalTextStyle makes white the default text colour for the title, the count and the
 * filter row inside this header, unless they set their own colour.
 */
@Composable
fun DgTwinPageHeader(
    page: Category.Page,
    filters: FiltersViewModel,
    onMapClick: () -> Unit
) {
    CompositionLocalProvider(LocalTextStyle provides TextStyle(color = Color.White)) {
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            // The image and its gradient overlay are drawn only when the page has an image URL,
            // which is first passed through makeResizedImageUrl with 600. Without one, the Box
            // takes the Column's size and only the screen's primary background shows behind the
            // text.
            page.image?.url?.makeResizedImageUrl(600)?.let {
                AsyncImage(
                    model = it,
                    contentDescription = page.name?.name,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                // The gradient runs from half-transparent primary at the top to opaque primary at
                // the bottom. The image fades toward the bottom, where the buttons sit, and ends
                // in the same colour as the screen background.
                val colorPrimary = colorResource(R.color.colorPrimary)
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    colorPrimary.copy(alpha = 0.5f),
                                    colorPrimary
                                )
                            )
                        )
                        .matchParentSize()
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The 112dp top padding is the same value DgTwinPageScreen uses as its scroll
                // threshold for fading in the top bar title.
                Text(
                    text = page.name?.name ?: "",
                    modifier = Modifier.padding(
                        top = 112.dp,
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 48.dp
                    ),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 3
                )

                // Sorting is not a separate control here: the sort button selects the filter keyed
                // "__sort_by" on the shared FiltersViewModel.
                DgTwinHeaderButtons(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    countText = stringResource(id = R.string.total_items_count, page.countItems),
                    onSortClick = {
                        filters.selectFilter("__sort_by")
                    },
                    onMapClick = onMapClick
                )
                // The filter row is added only when the page declares at least one filter, so
                // pages without filters get a shorter header.
                if (page.filters.isNotEmpty()) {
                    DgTwinFiltersRow(
                        filters,
                        modifier = Modifier.padding(top = (16).dp)
                    )
                }
            }
        }
    }
}

/**
 * The count text has weight 1f, so it takes whatever width is left after the map button and the
 * fixed 40x40 sort button.
 */
@Composable
fun DgTwinHeaderButtons(
    countText: String,
    onSortClick: () -> Unit,
    onMapClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy((16).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = countText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // A Surface given onClick becomes clickable itself, so no clickable modifier is needed.
        Surface(
            modifier = Modifier.height((40).dp),
            shape = RoundedCornerShape(6.dp),
            color = Color.White.copy(alpha = 0.2f),
            onClick = onMapClick,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.view_as_map), modifier = Modifier.padding(horizontal = 12.dp), fontSize = 12.sp, maxLines = 1)
            }
        }
        val accent = colorResource(R.color.colorAccent)
        Surface(
            modifier = Modifier
                .height((40).dp)
                .width((40).dp),
            shape = RoundedCornerShape((8).dp),
            color = Color.White,
            contentColor = accent,
            onClick = onSortClick,
        ) {
            // The icon is tinted with the accent colour and has no content description.
            Image(
                painter = painterResource(R.drawable.ic_sort_16),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = accent)
            )
        }
    }
}

@Composable
fun DgTwinPagePassportItem(
    passport: Passport
) {
    // A passport without a card emits nothing, so it takes a list slot but shows no content.
    val card = passport.card ?: return
    val ctx = LocalPassportViewContext.current
    val router = ctx.router
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Navigation happens only when both pageIdentity and the router are non-null;
                // otherwise the tap does nothing.
                passport.pageIdentity?.let {
                    router?.showPassport(it.categoryUrlName, it.pageUrlName, passport.id)
                }
            },
        shape = RoundedCornerShape((16).dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Column(
            modifier = Modifier.padding((16).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DgTwinElement(card, null, passport)
        }
    }
}

@Composable
fun DgTwinPageScreenWithSortSheet(
    viewModel: DgTwinPageViewModel
) {
    // The scope is tied to this composition, so a navigation call launched from it is cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    DgTwinFiltersScaffold(viewModel.filters) {
        val ctx = LocalPassportViewContext.current
        val router = ctx.router
        DgTwinPageScreen(
            viewModel = viewModel,
            onMapClick = {
                scope.launch {
                    // showCategoryPage is called inside scope.launch, which is why the map click
                    // needs the coroutine scope.
                    viewModel.showCategoryPage(router)
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DgTwinPageScreen(
    viewModel: DgTwinPageViewModel,
    onMapClick: () -> Unit
) {
    val pageState = viewModel.page.state.collectAsState()
    val passportsDataSource = viewModel.passports
    val itemsState = passportsDataSource.state.collectAsState()
    Box(
        modifier = Modifier
            .background(colorResource(R.color.colorPrimary))
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The top bar stays transparent while the page header is still on screen
        val showHeader = remember { mutableStateOf(true) }
        // Alpha is 0 while the header is shown and 1 after it is hidden. It animates between the
        // two, and both the title and the bar background read it.
        val headerAlpha by animateFloatAsState(if (showHeader.value) 0.0f else 1.0f)
        val listState = rememberLazyListState()
        // Recomputed on every recomposition that reads the list state. Example: with the first
        // item at index 0 scrolled by 100dp, 100 ≤ 112 and the header counts as shown. At 120dp it
        // is hidden. Any first visible index above 0 hides it.
        showHeader.value = if (listState.firstVisibleItemIndex == 0) {
            val density = LocalDensity.current
            val offset = with(density) { (112).dp.toPx() }
            listState.firstVisibleItemScrollOffset <= offset
        } else {
            false
        }

        // The next page is requested once the progress item becomes visible
        val needLoadNextPage by remember {
            // The derived value changes only when canLoadNext or the visible item keys change the
            // result, so the list does not trigger repeated loads while scrolling.
            derivedStateOf {
                if (itemsState.value.canLoadNext) {
                    val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
                    visibleItemsInfo.any { it.key == "__progress" }
                } else {
                    false
                }
            }
        }
        // The effect restarts only when the flag flips. loadNextPage therefore runs once per
        // false-to-true change; if the flag stays true after a load, no further call happens until
        // it turns false and true again.
        LaunchedEffect(needLoadNextPage) {
            if (needLoadNextPage) {
                passportsDataSource.loadNextPage()
            }
        }

        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy((16).dp)
        ) {
            // The empty placeholder keeps a first item in the list before the page arrives, so the
            // index-0 header check still has an item to measure.
            val headerPage = pageState.value.data?.firstOrNull()
            if (headerPage != null) {
                item(key = "__header") {
                    DgTwinPageHeader(headerPage, viewModel.filters, onMapClick)
                }
            } else {
                item(key = "__header_placeholder") {
                }
            }
            // Each state is one loaded chunk. Chunks without data add no items; their errors are
            // picked up after the loop.
            itemsState.value.states.forEach { state ->
                if (state.data != null) {
                    if (state.data!!.isEmpty()) {
                        // The reset button clears every filter and then applies the cleared set.
                        item(key = "__empty") {
                            DgTwinEmptyResultView(
                                text = "Ничего не найдено.\n Измените параметры поиска",
                                buttonText = "Сбросить фильтры",
                                onButtonClick = {
                                    viewModel.filters.clear()
                                    viewModel.filters.apply()
                                }
                            )
                        }
                    } else {
                        val data = state.data!!
                        // Items are keyed by passport id, so ids must be unique across all chunks,
                        // because LazyColumn rejects duplicate keys.
                        items(data.size, key = { data[it].id }) { ix ->
                            DgTwinPagePassportItem(data[ix])
                        }
                    }
                }
            }

            // The error item can appear only when nothing is loading and no more can load. In
            // every other case the progress item is added. Example: isLoading false and
            // canLoadNext true still give "__progress", which triggers the next load once it
            // scrolls into view.
            if (!itemsState.value.isLoading && !itemsState.value.canLoadNext) {
                // The page error is checked before the chunk errors, and only the first error
                // found is shown.
                val errorForLastItem = (listOfNotNull(pageState.value.error) +
                        itemsState.value.states.mapNotNull { it.error }).firstOrNull()
                if (errorForLastItem != null) {
                    item(key = "__error") {
                        ErrorMessage(
                            errorForLastItem,
                            onRetry = LocalPassportViewContext.current.retryAction
                        )
                    }
                }
            } else {
                // This empty item acts mostly as a sentinel: its key is what needLoadNextPage
                // looks for among the visible items.
                item(key = "__progress") {
                }
            }
        }

        // The bar title uses the same page name as the header, so it reads as a continuation of
        // the header once that has scrolled away.
        val pageName = pageState.value.data?.firstOrNull()?.name?.name
        val router = LocalPassportViewContext.current.router
        // The bar is drawn after the LazyColumn inside the same Box, so it overlays the top of the
        // list rather than pushing it down.
        TopAppBar(
            title = {
                Text(
                    text = pageName ?: "",
                    modifier = Modifier.alpha(headerAlpha),
                    maxLines = 1
                )
            },
            navigationIcon = {
                IconButton(onClick = router.backAction) {
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.colorPrimary).copy(alpha = headerAlpha),
                titleContentColor = Color.White,
            ),
        )
    }

}

/**
 * Shows a message card with an image. The button appears only when both its text and its callback
 * are given.
 */
@Composable
fun DgTwinEmptyResultView(
    text: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(16.dp)
            )
            .padding((16).dp),
        verticalArrangement = Arrangement.spacedBy((20).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.img_robot_sad),
            contentDescription = "Sad robot"
        )
        Text(
            text = text,
            color = colorResource(R.color.text_normal),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        if (buttonText != null && onButtonClick != null) {
            Button(
                onClick = onButtonClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorAccent).copy(alpha = 0.15f),
                    contentColor = colorResource(R.color.colorAccent)
                ),
                elevation = null
            ) {
                Text(
                    text = buttonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

    }
}

/**
 * The preview renders only the empty-result view, with a no-op button callback.
 */
@Preview
@Composable
fun DgTwinPageScreenPreview() {
    DgTwinEmptyResultView(
        text = "Ничего не найдено.\n Измените параметры поиска",
        buttonText = "Сбросить фильтры",
        onButtonClick = {}
    )
}
