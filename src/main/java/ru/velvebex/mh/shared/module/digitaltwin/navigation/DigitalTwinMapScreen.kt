/*
 * Shows a digital-twin category as a map with a draggable bottom sheet over it, and drives the
 * sheet from two pieces of saved state: the selected page URL and the ids of the map objects the
 * user picked. `Content` gets the category, the map data and the passports through watcher
 * components held by a view-model entity, and every query is a list of `Parameter` values. Filter
 * and sort forms stored on that entity add parameters to the map query and to the paged passport
 * list. The sheet shows the picked passports first, then the selected page's passports, and
 * otherwise the category's pages with a search field. Changing the selection expands the sheet,
 * and Back or a close button clears it.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.composables.core.BottomSheet
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import org.koin.compose.koinInject

import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.DigitalTwinMapData
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.repository.CategoryUrl
import ru.velvebex.mh.shared.module.digitaltwin.repository.PageUrl
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Page as PageParameter
import ru.velvebex.mh.shared.repository.parameter.StringIds
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapView
import ru.velvebex.mh.shared.ui.WatchContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import io.ktor.utils.io.core.toByteArray
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.module.core.ui.CloseIconButton
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetDragHandle
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinFiltersRow
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinHeaderButtons
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinSearchField
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinEmptyResultView
import ru.velvebex.mh.shared.module.digitaltwin.ui.PassportPreview
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.dgtwin_empty_message
import ru.velvebex.mh.shared.ui.pagingItems
import ru.velvebex.mh.shared.ui.watchItems
import ru.velvebex.mh.shared.viewmodel.WatchState

/**
 * Only `categoryUrl` stays fixed for the screen's life, while `pageUrl` is just the starting value
 * of the selection that `Content` keeps in saved state.
 */
@Serializable
class DigitalTwinMapScreen(val categoryUrl: String, val pageUrl: String? = null) : Screen {

    @Composable
    override fun Content() {
        val colors = LocalColorTheme.current
        // Components come from this entity by class and string key, and `getOrCreate` builds one
        // only on the first request, so the forms below stay the same objects across
        // recompositions.
        val entity = rememberViewModelEntity()
        // This shadows the constructor property, which it reads only when the state is first
        // created; after that every read and write goes through this state.
        val pageUrl = rememberSaveable { mutableStateOf(pageUrl) }
        // Ids of the map objects the user tapped; while this is non-empty it wins over any
        // selected page in the sheet.
        val passportIds = rememberSaveable { mutableStateOf(emptyList<String>()) }
        // The filter and sort forms use different keys ("filters" and "sort") so that they get
        // separate instances of the same component class.
        val formFilters = entity.getOrCreate(FormComponent::class, "filters") { FormComponent() }
        val formSort = entity.getOrCreate(FormComponent::class, "sort") { FormComponent() }
        val categoryWatcher = entity.getWatcherComponent(Category::class)
        val mapDataWatcher = entity.getWatcherComponent(DigitalTwinMapData::class)
        // Keyed separately from the untyped `Passport` watcher on the next line, so the lookup by
        // ids and the paged list of a page keep separate states.
        val passportsByIdsWatcher = entity.getWatcherComponent(Passport::class, "passport_ids")
        val passportsWatcher = entity.getWatcherComponent(Passport::class)

        // `category` stays null until the result is loaded, and also when the result has no items.
        val categoryState = categoryWatcher.get(listOf(CategoryUrl(categoryUrl)))
        val category = categoryState.result?.items?.firstOrNull()
        // Resolves the selection against the loaded category by `pageUrlName`; it is null when
        // nothing is selected, when the category is still loading, or when no page matches.
        val currentPage =
            pageUrl.value?.let { pageUrl -> category?.pages?.find { it.identity.pageUrlName == pageUrl } }
        // Filter parameters exist only for a resolved page: the form is rebuilt from that page's
        // filters whenever `currentPage` changes, and the delegated read makes this screen
        // recompose when the produced value changes.
        val filterParams = if (currentPage != null) {
            val json: Json = koinInject()
            val filters by remember(currentPage) { PassportFormBuilder(json).updateForm(formFilters, currentPage.filters) }
            filters
        } else emptyList()
        // Keyed on the form instance, which stays the same, so the sort form is built only once;
        // sort parameters are added only to the page's passport query, not to the map query.
        val sortParams by remember(formSort) { DigitalTwinSortBuilder().updateForm(formSort, Unit) }
        // `listOfNotNull` drops the page entry when nothing is selected. For example, no page
        // gives [CategoryUrl(c)] and page "x" gives [CategoryUrl(c), PageUrl("x")].
        val parameters = remember(pageUrl.value) {
            listOfNotNull<Parameter>(
                CategoryUrl(categoryUrl),
                pageUrl.value?.let { PageUrl(it) })
        }
        // Remembered so that the same detent object is used both in the detent list and as the
        // starting state; it stops the sheet at half the container, e.g. 400 px in an 800 px
        // container.
        val partialDetent = remember { SheetDetent("partial") { containerHeight, _ -> containerHeight / 2 } }
        val detents = listOf(SheetDetent.FullyExpanded, partialDetent)
        val sheetState = rememberBottomSheetState(partialDetent, detents)

        // Runs at first composition too, so a screen opened with a `pageUrl` starts expanded. It
        // only ever expands the sheet: clearing the selection leaves the sheet wherever it is.
        LaunchedEffect(pageUrl.value, passportIds.value) {
            if (pageUrl.value != null || passportIds.value.isNotEmpty()) sheetState.animateTo(SheetDetent.FullyExpanded)
        }

        // Descendants read the entity through `LocalEntity`. The two form sheets are declared
        // outside the Scaffold; the sort sheet is opened by `setActiveField("sort")` from the
        // sheet contents.
        CompositionLocalProvider(LocalEntity provides entity) {
            FormFieldModalBottomSheet(formFilters)
            FormFieldModalBottomSheet(formSort)
            Scaffold(
                topBar = {
                    val title = category?.title ?: "Карта"
                    Box(
                        modifier = Modifier.background(
                            Brush.verticalGradient(
                                listOf(
                                    colors.screenBackground,
                                    colors.screenBackground.copy(0.0f)
                                )
                            )
                        )
                    ) {
                        LegacyTopAppBar(title, Color.Transparent, colors.primaryText)
                    }
                },
                containerColor = colors.screenBackground,
                contentColor = colors.primaryText,
            ) {
                // The map is drawn first and the sheet container second, so the sheet lies on top
                // of the map.
                Box {
                    // Filter parameters come before the category and page parameters, so the key
                    // changes whenever the page or the filter values change.
                    val mapDataState = mapDataWatcher.get(filterParams + parameters)
                    WatchContent(
                        state = mapDataState,
                        content = { result ->
                            val mapData = result.items.first()
                            val featureGroups = remember(mapData) { mapData.toMapGroups(colors.accent) }
                            MapView(groups = featureGroups, contentPadding = it, onObjectsSelected = {
                                passportIds.value = it.flatMap { (key, value) ->
                                    value.mapNotNull { ff -> ff.properties?.get("id")?.jsonPrimitive?.contentOrNull }
                                }.toSet().toList()
                            }, modifier = Modifier.fillMaxSize())
                        }, modifier = Modifier.fillMaxSize(), onRetry = mapDataWatcher::retryAll
                    )

                    // The sheet area starts below the top bar, so a fully expanded sheet never
                    // covers the title.
                    Box(Modifier.fillMaxSize().padding(top = it.calculateTopPadding())) {
                        // Only the bottom side of the union of content and keyboard insets is
                        // kept; sheet contents use it to keep their lists clear of navigation and
                        // the keyboard.
                        val paddings = WindowInsets.mainContent
                            .union(WindowInsets.ime)
                            .only(WindowInsetsSides.Bottom).asPaddingValues()
                        BottomSheet(
                            state = sheetState,
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                            backgroundColor = colors.cardBackground,
                            contentColor = colors.cardContent,
                        ) {
                            // All three sheet modes wait on the category state, and retry repeats
                            // the category request only.
                            WatchContent(
                                state = categoryState,
                                modifier = Modifier.fillMaxSize(),
                                content = {
                                    val loadedCategory = it.items.firstOrNull()
                                    BackHandler(enabled = pageUrl.value != null || passportIds.value.isNotEmpty()) {
                                        pageUrl.value = null
                                        passportIds.value = emptyList()
                                    }
                                    AnimatedContent(
                                        Pair(
                                            pageUrl.value,
                                            passportIds.value
                                        ),
                                        Modifier.fillMaxWidth()
                                    ) { (pu, pi) ->
                                        if (pi.isNotEmpty()) {
                                            // The id lookup is scoped by category. Closing clears
                                            // only the ids, so if a page is still selected the
                                            // sheet returns to that page.
                                            PassportsSheetContent(
                                                state = passportsByIdsWatcher.get(
                                                    listOf(
                                                        CategoryUrl(categoryUrl),
                                                        StringIds(pi)
                                                    )
                                                ), contentPadding = paddings,
                                                onClose = {
                                                    passportIds.value = emptyList()
                                                }
                                            )
                                        } else if (pu != null) {
                                            // This uses the category from the watch result rather
                                            // than the outer `category`. If no page matches `pu`,
                                            // this branch shows nothing while Back stays enabled.
                                            val page =
                                                loadedCategory?.pages?.find { it.identity.pageUrlName == pu }
                                            if (page != null) {
                                                // The first page query puts page index 0 first,
                                                // followed by category, page, filter and sort
                                                // parameters.
                                                PageSheetContent(
                                                    page,
                                                    passportsWatcher,
                                                    listOf(
                                                        PageParameter(0),
                                                        CategoryUrl(categoryUrl),
                                                        PageUrl(pu)
                                                    ) + filterParams + sortParams,
                                                    paddings,
                                                    formFilters,
                                                    onSortClick = { formSort.setActiveField("sort") },
                                                ) {
                                                    // Closing clears only the page, which leads to the
                                                    // page list because no ids are selected on this
                                                    // branch.
                                                    pageUrl.value = null
                                                }
                                            }
                                        } else PagesSheetContent(
                                            loadedCategory?.pages ?: emptyList(),
                                            paddings,
                                            {
                                                // Storing the page name triggers the expand effect
                                                // and changes the map query's parameters.
                                                pageUrl.value = it.identity.pageUrlName
                                            },
                                            onSortClick = { formSort.setActiveField("sort") })
                                    }
                                }, onRetry = categoryWatcher::retryAll)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out a header (icon, title, close button) above a lazy list; the list's first item holds the
 * count, the sort button and the filter row, and the passports after it are paged through
 * `passportsWatcher`, starting from `firstPageQuery`.
 */
@Composable
fun PageSheetContent(
    page: Page,
    passportsWatcher: WatchComponent<Passport>,
    firstPageQuery: List<Parameter>,
    contentPadding: PaddingValues,
    filterForm: FormComponent,
    onSortClick: () -> Unit,
    onClose: () -> Unit,
) {
    val theme = LocalColorTheme.current
    // Bottom padding from `contentPadding` is applied here to the column and again inside the
    // list's content padding below.
    Column(
        modifier = Modifier.padding(bottom = contentPadding.calculateBottomPadding()).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DefaultBottomSheetDragHandle(Modifier.padding(top = 10.dp, bottom = 10.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon circle uses `blockBackground` here, whereas list rows use `cardBackground`
            // for theirs.
            PageIcon(page.icon, theme.blockBackground)
            Text(
                page.title ?: "", modifier = Modifier.weight(1f),
                fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp
            )
            // Top alignment keeps the close button level with the first line of a title that
            // wraps.
            CloseIconButton(modifier = Modifier.align(Alignment.Top), onClose)
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 16.dp),
            color = LocalContentColor.current.copy(alpha = 0.1f)
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 16.dp + contentPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The count comes from the page's own `countItems`, not from the number of
                    // passports loaded so far.
                    DgTwinHeaderButtons(
                        countText = "Всего ${page.countItems}",
                        onSortClick = onSortClick,
                        onActionClick = null, buttonColor = theme.blockBackground,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    )
                    DgTwinFiltersRow(
                        form = filterForm,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            val shape = RoundedCornerShape(16.dp)
            // The empty-result action first resets the filter form and then applies it, so the
            // cleared values are what gets applied.
            pagingItems(
                component = passportsWatcher,
                firstPageQuery = firstPageQuery,
                emptyContent = {
                    DigitalTwinEmptyResultView(
                        text = "Ничего не найдено.\n Измените параметры поиска",
                        actionText = "Сбросить фильтры",
                        action = {
                            filterForm.reset()
                            filterForm.apply(null)
                        },
                        modifier = Modifier.padding(16.dp).fillMaxWidth()
                    )
                }
            ) { _, item ->
                PassportPreview(
                    item = item,
                    shape = shape,
                    color = theme.blockBackground,
                    contentColor = theme.primaryText, borderColor = theme.outline1,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Shows every passport in the given watch state as one list, without paging, and passes the whole
 * inset padding to the list.
 */
@Composable
fun PassportsSheetContent(
    state: WatchState<Passport>,
    contentPadding: PaddingValues,
    onClose: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The drag handle is centred and the close button is placed at the top end of the same
        // box, so they share the first row without pushing each other.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            DefaultBottomSheetDragHandle(Modifier.padding(top = 10.dp, bottom = 10.dp))
            CloseIconButton(
                modifier = Modifier.align(Alignment.TopEnd).padding(end = 4.dp, top = 4.dp),
                onClose
            )
        }
        val theme = LocalColorTheme.current
        LazyColumn(
            modifier = Modifier.fillMaxWidth(), contentPadding = contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val shape = RoundedCornerShape(16.dp)
            watchItems(state) { item ->
                PassportPreview(
                    item = item,
                    shape = shape,
                    color = theme.blockBackground,
                    contentColor = theme.primaryText, borderColor = theme.outline1,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Lists a category's pages under a search field that filters them locally by name, and reports
 * taps and sort clicks through the callbacks.
 */
@Composable
private fun PagesSheetContent(
    list: List<Page>,
    values: PaddingValues,
    onPageClick: (Page) -> Unit,
    onSortClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val theme = LocalColorTheme.current
        // The query is kept with `rememberSaveable` inside this composable, so it is lost once the
        // page list leaves composition, e.g. when a page is opened.
        val state = rememberSaveable { mutableStateOf("") }
        DefaultBottomSheetDragHandle(Modifier.padding(top = 10.dp))
        DgTwinSearchField(
            text = state.value,
            placeholder = "Поиск по названию разделов",
            onValueChange = {
                state.value = it
            },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        val text = state.value
        // Case-insensitive filter by section name; an empty query keeps the full list
        val pList = remember(list, text) {
            if (text.isNotEmpty()) {
                list.filter { it.name?.name?.contains(text, ignoreCase = true) == true }
            } else list
        }
        // The label changes with the query. For example, 12 pages and a query matching 3 gives
        // "Найдено 3", and an empty query gives "Всего 12".
        DgTwinHeaderButtons(
            countText = if (text.isEmpty()) "Всего ${pList.size}"
            else "Найдено ${pList.size}",
            onSortClick = onSortClick,
            onActionClick = null,
            buttonColor = theme.blockBackground,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
        // Keyed only on emptiness, so switching between two non-empty results swaps the list
        // without an animation.
        AnimatedContent(pList.isEmpty(), modifier = Modifier.fillMaxWidth()) { empty ->
            if (empty) {
                DigitalTwinEmptyResultView(
                    stringResource(Res.string.dgtwin_empty_message),
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        top = 0.dp, bottom = values.calculateBottomPadding() + 16.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The last index is taken once, and the first and last flags let adjacent rows
                    // join into one card with rounded outer corners.
                    val last = pList.lastIndex
                    itemsIndexed(pList) { index, page ->
                        PageItemView(
                            page = page,
                            isFirst = index == 0,
                            isLast = index == last,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            onClick = { onPageClick(page) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun PageItemView(
    page: Page,
    isFirst: Boolean,
    isLast: Boolean, modifier: Modifier,
    onClick: () -> Unit
) {
    // A single row is both first and last and gets all four corners rounded at 16 dp; rows in the
    // middle have square corners.
    val topRadius = if (isFirst) 16.dp else 0.dp
    val bottomRadius = if (isLast) 16.dp else 0.dp
    val theme = LocalColorTheme.current
    Surface(
        onClick = onClick, modifier = modifier,
        shape = RoundedCornerShape(topRadius, topRadius, bottomRadius, bottomRadius),
        color = theme.blockBackground,
        contentColor = theme.primaryText
    ) {
        // Bottom-centre alignment puts the divider at the row's lower edge, inset by the box's 16
        // dp horizontal padding.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PageIcon(page.icon, theme.cardBackground)
                // A page without a name shows only its icon.
                page.name?.name?.let {
                    Text(text = it, fontSize = 15.sp)
                }
            }
            // No divider under the last row, so the rounded bottom of the card has no line across
            // it.
            if (!isLast) {
                HorizontalDivider(color = LocalContentColor.current.copy(alpha = 0.1f))
            }
        }
    }
}

/**
 * Draws the icon as a 24 dp image centred in a 56 dp circle of the given colour. A null icon gives
 * a null model, leaving only the circle.
 */
@Composable
private fun PageIcon(icon: String?, background: Color) {
    Box(
        modifier = Modifier.size(56.dp)
            .background(background, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon content is handed to the image loader as raw bytes
        AsyncImage(
            model = icon?.toByteArray(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
