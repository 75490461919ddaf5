/*
 * Renders a category screen. A lazy list starts with a header built from the first category in the
 * data state: the image, the name, an expandable description, a search field and the counters. One
 * card per page follows, then a progress row or an error row, and a top app bar is drawn over the
 * list. DgTwinCategoryScreenWithSortSheet feeds the screen from the view model. It turns the
 * active selection of the sort filter into a SortOrder that orders the page cards, and it wires
 * the sort and map clicks. Navigation goes through the router from LocalPassportViewContext. The
 * search field, the page cards and the map action do nothing while that router is null.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import kotlinx.coroutines.launch

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.SortOrder
import ru.velvebex.mh.dgtwin.model.pagesSortedByOrder
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinCategoryViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter
import ru.velvebex.mh.dgtwin.viewmodel.backAction
import ru.velvebex.mh.editorjs.compose.EditorJsBlock

/**
 * Stacks two layers in a Box. The optional image band sits at the top, and the text column is
 * aligned to the bottom, so the column's height decides how much of the 300dp image shows through
 * behind it.
 */
@Composable
fun DgTwinCategoryHeader(category: Category, onSortClick: () -> Unit, onMapClick: () -> Unit) {
	// Makes white the default text colour for everything below, including the Text calls that set
	// no colour.
	CompositionLocalProvider(LocalTextStyle provides TextStyle(color = Color.White)) {
		Box {
			// The image band is only composed when the category has an image URL, and it uses the
			// 600-wide resized variant. Without an image, only the parent Box's primary background
			// shows behind the text.
			category.image?.url?.makeResizedImageUrl(600)?.let {
				Box(
					Modifier
						.fillMaxWidth()
						.height(300.dp)
						.align(Alignment.TopCenter)
				) {
					AsyncImage(
						model = it,
						contentDescription = category.name?.name,
						modifier = Modifier.matchParentSize(),
						contentScale = ContentScale.Crop
					)
					// The gradient runs from primary at half alpha at the top to solid primary at
					// the bottom. The image therefore fades into the screen background where the
					// text column continues.
					val colorPrimary = colorResource(R.color.colorPrimary)
					Box(
						Modifier
							.background(Brush.verticalGradient(listOf(
								colorPrimary.copy(alpha = 0.5f),
								colorPrimary
							)))
							.matchParentSize()
					)
				}
			}
			// statusBarsPadding keeps the title clear of the status bar, and the 112dp top padding
			// on the title pushes it down over the image.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp)
					.statusBarsPadding()
					.align(Alignment.BottomCenter),
				verticalArrangement = Arrangement.spacedBy(16.dp),
				horizontalAlignment = Alignment.Start
			) {
				// Category Info
				Text(
					text = category.name?.name ?: "",
					modifier = Modifier.padding(top = 112.dp, bottom = 32.dp),
					fontSize = 24.sp,
					fontWeight = FontWeight.Bold,
					maxLines = 3
				)
				// The description block is skipped entirely when there is no description or its
				// block list is empty.
				category.description?.data?.blocks?.takeIf { it.isNotEmpty() }?.let { blocks ->
					Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
						// Height threshold for the description in dp. It is compared against the
						// measured height in pixels, which is the threshold multiplied by density.
						val collapsedHeight = 52.dp
						val density = LocalDensity.current.density
						// Set once, after the first measurement that exceeds the threshold. The
						// size check in onSizeChanged then never runs again, even after the cap is
						// lifted and the column grows.
						var overflow by remember { mutableStateOf(false) }
						// Starts true, so the first measurement sees the description's full
						// height. False means the 52dp height cap is applied and the read-all link
						// is shown.
						var collapsed by remember { mutableStateOf(true) }
						ProvideTextStyle(TextStyle(color = Color.White)) {
							// Height is limited once the description turns out to be taller than the collapsed height
							Column(modifier = Modifier
								.onSizeChanged {
									// Example: at density 3 the threshold is 52 × 3 = 156 px. A
									// description measuring 400 px sets overflow and clears
									// collapsed, and the next composition caps it at 52dp.
									if (!overflow && it.height > (collapsedHeight.value * density)) {
										overflow = true
										collapsed = false
									}
								}
								.let { if (!collapsed) it.heightIn(max = collapsedHeight) else it }
							) {
								// Each Editor.js block is rendered in order, inside the white text
								// style provided just above.
								blocks.forEach { EditorJsBlock(it) }
							}
						}
						// The link only appears while the cap is applied. Tapping it flips the
						// flag to true, which removes both the cap and the link, and nothing
						// restores the cap afterwards.
						if (!collapsed) {
							Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
								val accentColor = colorResource(R.color.colorAccent)
								ClickableText(
									text = AnnotatedString("Прочитать всё"),
									style = TextStyle(color = accentColor),
									onClick = { collapsed = !collapsed }
								)
								Icon(
									painter = painterResource(R.drawable.ic_arrow_down_dark_12dp),
									contentDescription = null,
									tint = accentColor,
									modifier = Modifier.padding(top = 3.dp)
								)
							}
						}
					}
				}
				// Search
				DgTwinSearchFieldButton("Поиск по названию разделов")
				// Counters + Buttons
				DgTwinHeaderButtons(stringResource(R.string.total_items_count, category.countPages), onSortClick, onMapClick)
			}
		}
	}
}

/**
 * A white, 36dp-tall, rounded row that looks like a search field but only shows the placeholder
 * text. Tapping it calls onSearchClick on the router, or does nothing when there is no router.
 */
@Composable
fun DgTwinSearchFieldButton(placeholder: String) {
	val context = LocalPassportViewContext.current
	val router = context.router
	val textSecondary = Color(0xFF555555)
	val textTeritary = Color(0xFFCCCCCC)
	Row(
		modifier = Modifier
			.height(36.dp)
			.fillMaxWidth()
			.background(Color.White, RoundedCornerShape(10.dp))
			.clickable { router?.onSearchClick() }
			.padding(horizontal = 13.dp, vertical = 0.dp),
		horizontalArrangement = Arrangement.spacedBy(10.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Icon(
			painter = painterResource(R.drawable.ic_search_16),
			contentDescription = null,
			tint = textTeritary
		)
		Text(
			text = placeholder,
			color = textSecondary,
			fontSize = 14.sp
		)
	}
}

/**
 * Consecutive cards form one white panel. Only the first card rounds its top corners and only the
 * last rounds its bottom corners.
 */
@Composable
fun DgTwinPageItem(page: Category.Page, isFirst: Boolean, isLast: Boolean) {
	val cornersTop = if (isFirst) 16.dp else 0.dp
	val cornersbottom = if (isLast) 16.dp else 0.dp
	// Inner cards get 8dp above and below, so two neighbours are separated by 8 + 8 = 16dp, the
	// same as the outer padding at the ends. A card that is both first and last gets 16dp and 16dp
	// corners on every side.
	val spaceTop = if (isFirst) 16.dp else 8.dp
	val spaceBottom = if (isLast) 16.dp else 8.dp
	val shape = RoundedCornerShape(cornersTop, cornersTop, cornersbottom, cornersbottom)
	val context = LocalPassportViewContext.current
	val router = context.router
	// Remembered per page and router, so the lambda is rebuilt only when either changes. If the
	// page has no identity or there is no router, tapping does nothing.
	val onShowList = remember(page, router) {
		{
			val identity = page.identity
			if (identity != null && router != null) {
				router.showPage(
					identity.categoryUrlName,
					identity.pageUrlName, false
				)
			}
		}
	}
	// Same as onShowList, but passes true as the third argument to showPage.
	val onShowMap = remember(page, router) {
		{
			val identity = page.identity
			if (identity != null && router != null) {
				router.showPage(
					identity.categoryUrlName,
					identity.pageUrlName, true
				)
			}
		}
	}
	Column(
		modifier = Modifier
			.background(Color.White, shape)
			.padding(start = 16.dp, top = spaceTop, end = 16.dp, bottom = spaceBottom),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The picture area has a fixed 1.79 width-to-height ratio, and tapping anywhere on it
		// opens the list view, the same as the list button.
		Box(modifier = Modifier
			.aspectRatio(1.79f)
			.clip(RoundedCornerShape(8.dp))
			.clickable(onClick = onShowList)) {
			page.image?.url?.makeResizedImageUrl(600)?.let {
				AsyncImage(
					model = it,
					contentDescription = null,
					modifier = Modifier.matchParentSize(),
					contentScale = ContentScale.Crop
				)
			}
			// A translucent grey layer drawn after the image, so it lies on top and keeps the
			// white counter and title readable.
			Box(Modifier
				.matchParentSize()
				.background(Color(0x80424242))
			)
			val accentColor = colorResource(R.color.colorAccent)
			// Counter
			Row(
				modifier = Modifier.padding(16.dp),
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				Icon(
					painter = painterResource(R.drawable.ic_dgtwin_page_16),
					contentDescription = null,
					tint = accentColor
				)
				Text(text = page.countItems.toString(), color = Color.White, fontSize = 14.sp)
			}
			// Title
			Column(
				modifier = Modifier
					.align(Alignment.BottomCenter)
					.padding(horizontal = 16.dp, vertical = 16.dp)
					.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(16.dp),
				horizontalAlignment = Alignment.Start
			) {
				page.name?.name?.let {
					Text(
						text = it,
						color = Color.White,
						fontSize = 20.sp,
						fontWeight = FontWeight.Bold
					)
				}
				// Buttons
				Box (Modifier.fillMaxWidth()) {
					// The map button sits at the start and the list button at the end of the same
					// full-width Box. Both use this shape and text style.
					val shape = RoundedCornerShape(6.dp)
					val style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
					// Its container is the accent colour at 15% alpha blended over white, which
					// gives an opaque pale tint behind the accent-coloured label.
					Button(
						onClick = onShowMap,
						shape = shape,
						colors = ButtonDefaults.buttonColors(
							containerColor = accentColor.copy(alpha = 0.15f).compositeOver(Color.White)
						),
						modifier = Modifier.align(Alignment.CenterStart)
					) {
						Text(text = stringResource(R.string.view_as_map), color = accentColor, style = style)
					}
					Button(
						onClick = onShowList,
						shape = shape,
						colors = ButtonDefaults.buttonColors(
							containerColor = accentColor
						),
						modifier = Modifier.align(Alignment.CenterEnd)
					) {
						Text(text = stringResource(R.string.view_as_list), color = Color.White, style = style)
					}
				}
			}
		}
	}
}

/**
 * Composes nothing until a state exists. Once it does, the screen shows the header or a
 * placeholder, then the pages, then either a progress row or an error row.
 */
@Composable
fun DgTwinCategoryScreen(state: DataSource.State<List<Category>>?, order: SortOrder?, onSortClick: () -> Unit, onMapClick: () -> Unit) {
	if (state == null) return
	// Only the first category in the data list is shown, and a null or empty list falls back to
	// the placeholder header.
	val category = state.data?.firstOrNull()
	Box(Modifier.background(colorResource(R.color.colorPrimary)).fillMaxSize()) {
		// Written on every composition from the scroll position below. It drives an animated alpha
		// between 0 and 1 for the app bar background and title.
		var isTopAppBarCollapsed by remember { mutableStateOf(true) }
		val topAppBarAlpha by animateFloatAsState(if (isTopAppBarCollapsed) 0f else 1f)

		val listState = rememberLazyListState()
		// Reading listState here makes the screen recompose as the list scrolls. Example: at
		// density 3, 112dp is 336 px, so the bar stays transparent until the header has scrolled
		// more than 336 px, which matches the title's 112dp top padding. Any later first item also
		// makes it opaque.
		val collapsed = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset <= with(LocalDensity.current) { 112.dp.toPx() }
		isTopAppBarCollapsed = collapsed
		// The bottom padding adds the navigation bar inset to 16dp, so the last card or the status
		// row can scroll above the system navigation bar.
		LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 16.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())) {
			if (category != null) {
				item(key = "__header") { DgTwinCategoryHeader(category, onSortClick, onMapClick) }
				// With no pages the list is empty. lastIndex is then -1, so no card is marked as
				// last.
				val pageItems = category.pages?.pagesSortedByOrder(order) ?: emptyList()
				val lastIndexPage = pageItems.lastIndex
				// Keys must be unique within the list. A page without an identity uses its index,
				// and distinct pages are expected to have distinct pageUrlName values.
				itemsIndexed(items = pageItems, key = { index, page -> page.identity?.pageUrlName ?: index }) { index, page ->
					DgTwinPageItem(page, isFirst = index == 0, isLast = index == lastIndexPage)
				}
			} else {
				item(key = "__header_placeholder") { DgTwinCategoryHeaderPlaceholder() }
			}
			// A progress row and an error row never appear together. The error is only shown when
			// loading is false.
			if (state.loading) {
				item(key = "__progress") { ProgressBar() }
			} else {
				state.error?.let { error -> item(key = "__error") { ErrorMessage(error, false, LocalPassportViewContext.current.retryAction) } }
			}
		}
		// Top App Bar
		val context = LocalPassportViewContext.current
		val router = context.router
		// Composed after the LazyColumn inside the Box, so the bar is drawn on top of the list.
		// Its background uses the primary colour at the animated alpha, so it fades in over the
		// scrolled content.
		TopAppBar(
			title = { Text(text = category?.name?.name ?: "", modifier = Modifier.alpha(topAppBarAlpha), maxLines = 1) },
			navigationIcon = {
				IconButton(onClick = router.backAction) { Icon(Icons.Filled.ArrowBack, null) }
			},
			colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.colorPrimary).copy(alpha = topAppBarAlpha), titleContentColor = Color.White)
		)
	}
}

/**
 * Stands in for the header while no category has arrived: the primary-coloured band a header
 * without an image takes.
 */
@Composable
private fun DgTwinCategoryHeaderPlaceholder() {
	Box(
		Modifier
			.fillMaxWidth()
			.background(colorResource(R.color.colorPrimary))
			.statusBarsPadding()
			.height(200.dp)
	)
}

/**
 * Full-width row with an accent-coloured spinner.
 */
@Composable
private fun ProgressBar() {
	Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(16.dp, 24.dp).fillMaxWidth()) {
		CircularProgressIndicator(color = colorResource(R.color.colorAccent))
	}
}

/**
 * Shows the category on the map.
 */
private fun openCategory(router: DgTwinRouter, categoryUrlName: String) {
	// Passes true, the same flag value the page card's map button passes to showPage.
	router.showCategory(categoryUrlName, true)
}

/**
 * Wraps the screen in DgTwinFiltersScaffold with the view model's filters. The screen recomposes
 * whenever the category state or the active filter selection is emitted.
 */
@Composable
fun DgTwinCategoryScreenWithSortSheet(viewModel: DgTwinCategoryViewModel) {
	DgTwinFiltersScaffold(viewModel.filters) {
		val context = LocalPassportViewContext.current
		val router = context.router
		val categoryState by viewModel.category.state.collectAsState()
		val activeFilters by viewModel.filters.activeSelection.collectAsState()
		// Takes the first selected value of the sort filter and converts it with
		// SortOrder.valueOf. That value must be the exact name of a SortOrder constant, or valueOf
		// throws. With no selection the order is null.
		val order = activeFilters[viewModel.sortFilter.id]?.firstOrNull()?.let { SortOrder.valueOf(it) }
		val coroutineScope = rememberCoroutineScope()
		// Sorting is done by selecting the sort filter on the shared filters object. The map
		// action opens the category only when both the router and the view model's category URL
		// name are present.
		DgTwinCategoryScreen(state = categoryState, order = order,
			onSortClick = { viewModel.filters.selectFilter(viewModel.sortFilter.id) },
			onMapClick = {
				val url = viewModel.categoryUrlName
				if (router != null && url != null) coroutineScope.launch { openCategory(router, url) }
			}
		)
	}
}

@Preview
@Composable
fun DgTwinPageItemPreview() {
	// Previews a single card that is both first and last, so all four corners get the 16dp radius
	// and both ends get the 16dp padding.
	DgTwinPageItem(Category.Page(null, null, null, emptyList(), null, 0, 10), isFirst = true, isLast = true)
}
