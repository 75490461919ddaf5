/*
 * Builds the map screen for geo objects: an osmdroid map with a bottom sheet whose content depends
 * on what the user has selected. DgTwinMapScreen reads the category and the selected page from
 * DgTwinMapViewModel. Taps on map overlays become passport ids through extractIds and are passed
 * to selectPassports. SheetBody picks one of three sheet contents in a fixed priority: tapped
 * passports first, then the selected page, otherwise the page search list. The view model's
 * selectedPage and selectedPassportsIds are shared state: setting or clearing them here switches
 * both what the map draws and what the sheet shows, and each close button clears one of them
 * before collapsing the sheet.
 */
package ru.velvebex.mh.dgtwin.view.compose

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.svg.SvgDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.OverlayWithIW
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.SortOrder
import ru.velvebex.mh.dgtwin.model.pagesSortedByOrder
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.dgtwin.view.GeoObjectsMapView
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel
import ru.velvebex.mh.dgtwin.viewmodel.PagingDataSource
import ru.velvebex.mh.dgtwin.viewmodel.backAction

/**
 * Passes the view model's filters to DgTwinFiltersScaffold, with the map screen as its content.
 */
@Composable
fun DgTwinMapScreenWithFilters(viewModel: DgTwinMapViewModel) {
    DgTwinFiltersScaffold(viewModel.filters) {
        DgTwinMapScreen(viewModel)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DgTwinMapScreen(viewModel: DgTwinMapViewModel) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberStandardBottomSheetState()
    val scaffoldState = rememberBottomSheetScaffoldState(sheetState)
    val categoryState = viewModel.category.state.collectAsState()
    val pageState = viewModel.selectedPage.collectAsState()
    // Only the first category in the loaded list gives the title. With page name "A" and category
    // name "B" the title is "A (B)". With only one of them, that name is used alone; with neither,
    // the fixed fallback label is used.
    val selectedCategory = categoryState.value.data?.firstOrNull()?.name?.name
    val selectedPartition = pageState.value?.name?.name
    val title = if (selectedCategory != null && selectedPartition != null) {
        "$selectedPartition ($selectedCategory)"
    } else {
        selectedPartition ?: selectedCategory ?: "Категория"
    }

    // The router comes from the composition local, so this screen needs a LocalPassportViewContext
    // provider above it.
    val router = LocalPassportViewContext.current.router
    BoxWithConstraints {
        // The sheet may grow up to the screen height below the status bar
        val sheetMaxHeight = maxHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // The scaffold's own drag handle is turned off, and SheetBody draws its own handle bar.
        // The sheet peeks at 272.dp until it is expanded or shown.
        BottomSheetScaffold(
            sheetContent = {
                SheetBody(viewModel, sheetMaxHeight, coroutineScope, scaffoldState, pageState, categoryState)
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = 272.dp,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetDragHandle = null,
            containerColor = colorResource(id = R.color.colorPrimary),
            topBar = {
                TopAppBar(
                    title = { Text(title, maxLines = 1) },
                    navigationIcon = {
                        IconButton(onClick = router.backAction) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorResource(id = R.color.colorPrimary),
                        titleContentColor = Color.White,
                    )
                )
            }
        ) { paddingValues ->
            val direction = LocalLayoutDirection.current
            // The bottom padding is 16.dp less than the scaffold gives, the same as the sheet's
            // corner radius, so the map reaches 16.dp under the top of the sheet.
            val contentPadding = PaddingValues(
                start = paddingValues.calculateStartPadding(direction),
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(direction),
                bottom = paddingValues.calculateBottomPadding() - 16.dp
            )
            MapContent(
                viewModel,
                modifier = Modifier.padding(contentPadding)
            ) { overlay, _, _ ->
                val ids = arrayListOf<String>()
                // The ids are collected at once, on the click, before the coroutine starts.
                extractIds(overlay, ids)
                coroutineScope.launch {
                    // show() suspends until the sheet animation ends, so selectPassports runs
                    // after the sheet is up. If the coroutine is cancelled during the animation,
                    // no selection is made.
                    scaffoldState.bottomSheetState.show()
                    viewModel.selectPassports(ids)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SheetBody(
    model: DgTwinMapViewModel,
    maxHeight: Dp,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
    pageState: State<Category.Page?>,
    categoryState: State<DataSource.State<List<Category>>>
) {
    // Both the id list and the loaded passports are observed here. The id list decides which
    // branch is shown, and the loaded passports fill that branch.
    val selectedIds = model.selectedPassportsIds.collectAsState()
    val selected = model.selectedPassports.state.collectAsState()
    Column(
        modifier = Modifier
            .heightIn(max = maxHeight)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Hand-drawn 36×5 drag handle bar, needed because sheetDragHandle is null in the scaffold.
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .background(color = Color(0xFFCCCCCC), shape = RoundedCornerShape(2.5.dp))
                .size(width = 36.dp, height = 5.dp)
        )
        val page = pageState.value
        val ids = selectedIds.value
        // Priority: a non-empty tap selection hides the selected page, and the page hides the
        // search list. Clearing a higher level falls back to the next one on recomposition.
        if (ids.isNotEmpty()) {
            SelectedPassportsSheetContent(selectedIds = ids, state = selected.value) {
                scope.launch {
                    // Emptying the id list is what closes this view. partialExpand then shrinks
                    // the sheet back to its peek height.
                    model.selectedPassportsIds.value = emptyList()
                    scaffoldState.bottomSheetState.partialExpand()
                }
            }
        } else if (page != null) {
            SelectedPageSheetContent(model = model) {
                scope.launch {
                    // Clearing the page also switches the map from the page's geo objects back to
                    // all geo objects (see MapContent).
                    model.selectedPage.value = null
                    scaffoldState.bottomSheetState.partialExpand()
                }
            }
        } else {
            SearchSheetContent(state = categoryState.value, model = model.filters) { page ->
                scope.launch {
                    // Setting the page makes both the map and the sheet switch to that page, and
                    // the sheet then expands fully.
                    model.selectedPage.value = page
                    scaffoldState.bottomSheetState.expand()
                }
            }
        }
    }
}

// Collects passport ids of a placemark or, for a cluster, of all its markers
private fun extractIds(overlay: OverlayWithIW, result: ArrayList<String>) {
    // Recurses through clusters, so a cluster adds the ids of all its items in order. A placemark
    // without an "id" extended value adds nothing. Duplicates are not removed.
    when (val related = overlay.relatedObject) {
        is KmlPlacemark -> (related.getExtendedData("id"))?.let { result.add(it) }
        is StaticCluster -> {
            // An empty cluster adds nothing.
            if (related.size == 0) return
            for (i in 0 until related.size) {
                extractIds(related.getItem(i), result)
            }
        }
        else -> {}
    }
}

@Composable
private fun MapContent(
    model: DgTwinMapViewModel,
    modifier: Modifier = Modifier,
    onOverlayClick: (OverlayWithIW, MapView?, GeoPoint?) -> Unit
) {
    val selectedPageState = model.selectedPage.collectAsState()
    val geoState = model.geoObjects.state.collectAsState()
    val geoPageState = model.selectedPageGeoObjects.state.collectAsState()
    // While a page is selected, the page's geo objects are drawn, even when they have not loaded
    // yet.
    val state = if (selectedPageState.value != null) geoPageState.value else geoState.value
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // With a page selected the map stays visible during loading, and gets an empty list.
        // Without a page, a spinner shows only while loading with no data. An error with no data
        // leaves the box empty.
        if (state.data != null || selectedPageState.value != null) {
            // The factory creates the map view once. update runs again on each recomposition and
            // replaces both the objects and the click callback with the current values.
            AndroidView(
                factory = { context ->
                    GeoObjectsMapView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                },
                modifier = Modifier.clipToBounds(),
                update = { mapView ->
                    mapView.geoObjects = state.data ?: emptyList()
                    mapView.onOverlayClick = onOverlayClick
                }
            )
        } else if (state.loading) {
            CircularProgressIndicator(color = colorResource(id = R.color.colorAccent))
        }
    }
}

@Composable
private fun SelectedPassportsSheetContent(
    selectedIds: List<String>,
    state: DataSource.State<List<Passport>>,
    onClose: () -> Unit
) {
    // The header counts the tapped ids, not the loaded passports, so the number is right even
    // while the list is still loading.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 6.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Выбрано: ${selectedIds.size}",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            CloseButton(onClick = onClose)
        }
        HorizontalDivider(color = Color(0xFFEAEDF0))
        // While loading, only the spinner is shown. Afterwards, null data gives an empty list.
        if (state.loading) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SmallCircularProgressIndicator()
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Items are keyed by passport id. LazyColumn rejects duplicate keys, so the loaded
                // list must not hold two passports with the same id.
                items(state.data ?: emptyList(), key = { it.id }) { PassportItem(it) }
            }
        }
    }
}

@Composable
private fun SmallCircularProgressIndicator() {
    // A 24.dp accent spinner, used where a full-size indicator would be too big for the sheet.
    return CircularProgressIndicator(
        modifier = Modifier
            .progressSemantics()
            .size(24.dp),
        color = colorResource(id = R.color.colorAccent),
        strokeWidth = 3.dp,
    )
}

@Composable
private fun SelectedPageSheetContent(model: DgTwinMapViewModel, onClose: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val pageState = model.selectedPage.collectAsState()
    val passports = model.selectedPagePassports.state.collectAsState()
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        val pageStateNorm = pageState.value
        // The header row is shown only while a page is selected. onClose clears that page.
        if (pageStateNorm != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 6.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                pageStateNorm.icon?.let {
                    SearchPageItemIcon(it)
                }
                pageStateNorm.name?.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                CloseButton(onClick = onClose)
            }
            HorizontalDivider(color = Color(0xFFEAEDF0))
        }
        val passportsState = passports.value
        // A null total is shown as 0. The sort button opens the filter with the "__sort_by" key.
        SortRow(
            "Всего ${passportsState.total ?: 0}",
            { model.filters.selectFilter("__sort_by") },
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
        )
        DgTwinFiltersRow(model.filters, false, Modifier.padding(bottom = 8.dp))
        // derivedStateOf reads the list layout and the paging state, so the flag is computed again
        // when the user scrolls or a page loads. It changes value only when the result changes.
        val needLoadNextPage = remember {
            derivedStateOf {
                canLoadNextVisible(listState, passports, "__progress")
            }
        }
        // The effect is keyed on the flag, so a load starts only when the flag turns true. While
        // loading, the trailing item's key is "__loading", so the flag drops to false. If the
        // "__progress" item is still visible after the load and more pages remain, the flag turns
        // true again and the next page loads.
        LaunchedEffect(needLoadNextPage.value) {
            if (needLoadNextPage.value) {
                // The load runs in the composable's scope, not the effect's, so it is not
                // cancelled when the flag turns false and the effect restarts.
                coroutineScope.launch { loadNextSelectedPagePassports(model) }
            }
        }
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loaded pages are put together in their order. Ids must be unique across all pages
            // because they are the item keys.
            passportsState.states.forEach { st ->
                st.data?.let { data ->
                    items(data, key = { it.id }) { PassportItem(it) }
                }
            }
            // The trailing spinner's key tells loading apart from "more available". Only the
            // "__progress" key lets canLoadNextVisible ask for the next page.
            if (passportsState.isLoading || passportsState.canLoadNext) {
                item(key = if (passportsState.isLoading) "__loading" else "__progress") {
                    CircularProgressIndicator()
                }
            } else {
                // Errors are shown only when nothing is loading and no more pages can be loaded.
                // Of several failed pages, only the first error is shown, with the retry action
                // from the context.
                val error = passportsState.states.mapNotNull { it.error }
                if (error.isNotEmpty()) error.firstOrNull()?.let { error ->
                    item("__error") {
                        ErrorMessage(error = error, onRetry = LocalPassportViewContext.current.retryAction)
                    }
                } else if (passportsState.states.none { !it.data.isNullOrEmpty() }) {
                    item("__empty") {
                        Text(text = "")
                    }
                }
            }
        }
    }
}

// True when another page can be loaded and the item with the given key is on screen
private fun canLoadNextVisible(
    state: LazyListState,
    stateNorm: State<PagingDataSource.State<Passport>>,
    id: String
): Boolean {
    // Checks only the items now laid out on screen. The key must match exactly. When canLoadNext
    // is false the result is false, whatever is visible.
    if (stateNorm.value.canLoadNext) {
        for (item in state.layoutInfo.visibleItemsInfo) {
            if (item.key == id) return true
        }
    }
    return false
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // 56.dp square touch target around a 16px close icon.
    IconButton(onClick = onClick, modifier = Modifier.size(56.dp, 56.dp)) {
        Icon(painterResource(id = R.drawable.ic_close_16), contentDescription = null)
    }
}

@Composable
internal fun PassportItem(passport: Passport) {
    // A passport without a card draws nothing and cannot be clicked.
    val view = passport.card ?: return
    val router = LocalPassportViewContext.current.router
    val shape = RoundedCornerShape(16.dp)
    Card(
        modifier = Modifier
            .border(1.dp, Color(0xFFEAEDF0), shape)
            .clickable {
                // A click navigates only when both the passport's page identity and the router are
                // non-null. Otherwise it does nothing.
                passport.pageIdentity?.let { ident ->
                    router?.showPassport(ident.categoryUrlName, ident.pageUrlName, passport.id)
                }
            },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFAFAFA))
    ) {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
            DgTwinElement(view, null, passport)
        }
    }
}

@Composable
private fun SearchSheetContent(
    state: DataSource.State<List<Category>>,
    model: FiltersViewModel,
    selectFilter: (Category.Page) -> Unit
) {
    // The search text lives only in this composable, so it is lost when the sheet switches to
    // another content.
    val text = remember { mutableStateOf("") }
    // Only the first category's pages are listed, the same category that gives the screen title.
    var pages = state.data?.firstOrNull()?.pages
    if (pages != null) {
        if (text.value.isNotEmpty()) {
            // Matching is case-insensitive and uses substrings. Pages without a name are dropped
            // whenever the search text is not empty.
            pages = pages.filter { it.name?.name?.contains(text.value, true) == true }
        }
        // The first value selected under "__sort_by" must be the name of a SortOrder constant,
        // since valueOf throws for any other string. With nothing selected, null is passed on.
        val sortOrder = model.activeSelection.collectAsState().value["__sort_by"]?.firstOrNull()?.let { SortOrder.valueOf(it) }
        pages = pages.pagesSortedByOrder(sortOrder)
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DgTwinSearchField(
                text.value,
                { text.value = it },
                stringResource(id = R.string.search_by_partition_name),
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // The count is taken after filtering, so the label shows the number of matches while
            // the user is searching.
            val count = pages.size
            SortRow(
                if (text.value.isNotEmpty()) "Найдено $count"
                else "Всего: $count",
                { model.selectFilter("__sort_by") },
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
            // The empty view appears only for a search with no matches. A category with no pages
            // and no search shows an empty list instead.
            if (text.value.isNotEmpty() && count == 0) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    DgTwinEmptyView(
                        stringResource(id = R.string.dgtwin_empty_message),
                        Modifier,
                        R.drawable.img_robot_sad
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp)
                ) {
                    // Keys use the page's urlName, or the index when the page has no name. The
                    // first item rounds its top corners, and the last rounds its bottom corners
                    // and has no divider. With 3 pages, index 0 is rounded at the top and index 2
                    // at the bottom. A single page is rounded on both ends.
                    items(
                        count = pages.size,
                        key = { index -> pages[index].name?.urlName ?: index }
                    ) { index ->
                        SearchPageItem(
                            page = pages[index],
                            roundedTopCorners = index == 0,
                            roundedBottomCorners = index == count - 1,
                            effect = selectFilter
                        )
                    }
                }
            }
        }
    } else if (state.loading) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SmallCircularProgressIndicator()
        }
    } else if (state.error != null) {
        ErrorMessage(state.error)
    }
}

@Composable
private fun SortRow(label: String, openSort: () -> Unit, modifier: Modifier = Modifier) {
    val color = colorResource(id = R.color.colorAccent)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // 40.dp sort button tinted in the accent colour. Its click comes from the caller, so each
        // list opens the same sort filter its own way.
        Surface(
            onClick = openSort,
            modifier = Modifier
                .height(40.dp)
                .width(40.dp),
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFFFAFAFA),
            contentColor = color
        ) {
            Image(
                painterResource(id = R.drawable.ic_sort_16), contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color)
            )
        }
    }
}

@Composable
internal fun SearchPageItem(
    page: Category.Page,
    roundedTopCorners: Boolean,
    roundedBottomCorners: Boolean,
    effect: (Category.Page) -> Unit
) {
    // These values are corner radii, not padding. Only the ends of the list get 16.dp rounding, so
    // the stacked rows look like one rounded card.
    val topPadding = if (roundedTopCorners) 16.dp else 0.dp
    val bottomPadding = if (roundedBottomCorners) 16.dp else 0.dp
    Row(
        modifier = (Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFFAFAFA),
                RoundedCornerShape(
                    topStart = topPadding, topEnd = topPadding,
                    bottomStart = bottomPadding, bottomEnd = bottomPadding,
                )
            )
            .padding(16.dp)
            .clickable { effect(page) }),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        page.icon?.let {
            SearchPageItemIcon(it)
        }
        page.name?.name?.let { Text(text = it, fontSize = 15.sp) }
    }
    // Dividers separate rows, so the last row, the one with rounded bottom corners, gets none.
    if (!roundedBottomCorners) {
        HorizontalDivider(color = Color(0xFFEAEDF0))
    }
}

@Composable
private fun SearchPageItemIcon(icon: String) {
    // The icon string's bytes are handed to Coil and decoded as SVG markup. If decoding fails, the
    // close drawable is shown instead.
    val imageModel = ImageRequest.Builder(LocalContext.current)
        .data(icon.toByteArray())
        .error(R.drawable.ic_close_16)
        .decoderFactory(SvgDecoder.Factory())
        .build()
    Box(modifier = Modifier
        .size(56.dp, 56.dp)
        .background(Color.White, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            imageModel, contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Preview(name = "15 Pro", device = "spec:width=1179px,height=2556px,dpi=460")
@Composable
private fun DgTwinMapScreenPreview() {
    SearchPageItemIcon(icon = "")
}
