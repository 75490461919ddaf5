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

@Serializable
class DigitalTwinMapScreen(val categoryUrl: String, val pageUrl: String? = null) : Screen {

    @Composable
    override fun Content() {
        val colors = LocalColorTheme.current
        val entity = rememberViewModelEntity()
        // Seeded once from the constructor argument and then owned by this state, so later page
        // changes survive recreation and never go back to the constructor value.
        val pageUrl = rememberSaveable { mutableStateOf(pageUrl) }
        // Passport ids picked on the map. An empty list means nothing is selected.
        val passportIds = rememberSaveable { mutableStateOf(emptyList<String>()) }
        // The distinct keys keep filters and sort as two separate forms on the same entity.
        val formFilters = entity.getOrCreate(FormComponent::class, "filters") { FormComponent() }
        val formSort = entity.getOrCreate(FormComponent::class, "sort") { FormComponent() }
        val categoryWatcher = entity.getWatcherComponent(Category::class)
        val mapDataWatcher = entity.getWatcherComponent(DigitalTwinMapData::class)
        // The "passport_ids" key keeps the map-selection query apart from the page's passport list
        // held by passportsWatcher.
        val passportsByIdsWatcher = entity.getWatcherComponent(Passport::class, "passport_ids")
        val passportsWatcher = entity.getWatcherComponent(Passport::class)

        val categoryState = categoryWatcher.get(listOf(CategoryUrl(categoryUrl)))
        // Null while the category is loading or has no items. The title then falls back and no
        // page resolves.
        val category = categoryState.result?.items?.firstOrNull() as Category?
        val currentPage =
            pageUrl.value?.let { pageUrl -> category?.pages?.find { it.identity.pageUrlName == pageUrl } }
        // Filters exist only for a resolved page. With no page, neither the map nor the list gets
        // filter parameters.
        val filterParams = if (currentPage != null) {
            val json: Json = koinInject()
            // The filter form is rebuilt only when the resolved page changes, not on every
            // recomposition.
            val filters by remember(currentPage) { PassportFormBuilder(json).updateForm(formFilters, currentPage.filters) }
            filters
        } else emptyList()
        val sortParams by remember(formSort) { DigitalTwinSortBuilder().updateForm(formSort, Unit) }
        // Recomputed only when pageUrl changes. categoryUrl is fixed for this screen instance.
        val parameters = remember(pageUrl.value) {
            listOfNotNull<Parameter>(
                CategoryUrl(categoryUrl),
                pageUrl.value?.let { PageUrl(it) })
        }
        // Half of the container height, so an 800 px container stops at 400 px.
        val partialDetent = remember { SheetDetent("partial") { containerHeight, _ -> containerHeight / 2 } }
        val detents = listOf(SheetDetent.fullyExpanded, partialDetent)
        // The sheet starts half open. It can only rest at this detent or fully expanded.
        val sheetState = rememberBottomSheetState(partialDetent, detents)

        // Opening a page or selecting passports fully expands the sheet. Clearing them does not
        // collapse it.
        LaunchedEffect(pageUrl.value, passportIds.value) {
            if (pageUrl.value != null || passportIds.value.isNotEmpty()) sheetState.animateTo(SheetDetent.fullyExpanded)
        }

        // Nested form sheets and content resolve this same entity through LocalEntity.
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
                Box {
                    // The map is queried with the same category and page as the sheet, narrowed by
                    // the current page's filters.
                    val mapDataState = mapDataWatcher.get(filterParams + parameters)
                    WatchContent(
                        state = mapDataState,
                        content = { result ->
                            val mapData = result.items.first()
                            val featureGroups = remember(mapData) { mapData.toMapGroups(colors.accent) }
                            MapView(null, featureGroups, it, onFeaturesChanges = {
                                passportIds.value = it.flatMap { (key, value) ->
                                    value.mapNotNull { ff -> ff.properties?.get("id")?.jsonPrimitive?.contentOrNull }
                                }.toSet().toList()
                            }, Modifier.fillMaxSize())
                        }, modifier = Modifier.fillMaxSize(), onRetry = mapDataWatcher::retryAll
                    )

                    // Keeps the sheet below the top bar.
                    Box(Modifier.fillMaxSize().padding(top = it.calculateTopPadding())) {
                        // Bottom padding covers whichever is larger, the main content inset or the
                        // keyboard.
                        val paddings = WindowInsets.mainContent
                            .union(WindowInsets.ime)
                            .only(WindowInsetsSides.Bottom).asPaddingValues()
                        BottomSheet(
                            state = sheetState,
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                            containerColor = colors.cardBackground,
                            contentColor = colors.cardContent,
                        ) {
                            WatchContent(
                                state = categoryState,
                                modifier = Modifier.fillMaxSize(),
                                content = {
                                    val category2 = it.items.firstOrNull()
                                    BackHandler(enabled = pageUrl.value != null || passportIds.value.isNotEmpty()) {
                                        // Back clears the page and the selection in one step. At
                                        // the plain page list the handler is disabled, so back
                                        // leaves the screen.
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
                                            // A map selection wins over an open page. Clearing it
                                            // shows the page again if pageUrl is still set.
                                            PassportsSheetContent(
                                                passportsState = passportsByIdsWatcher.get(
                                                    listOf(
                                                        CategoryUrl(categoryUrl),
                                                        StringIds(pi)
                                                    )
                                                ), sheetPadding = paddings,
                                                onPassportsDone = {
                                                    passportIds.value = emptyList()
                                                }
                                            )
                                        } else if (pu != null) {
                                            val page =
                                                category2?.pages?.find { it.identity.pageUrlName == pu }
                                            // An unknown page url shows an empty sheet instead of
                                            // falling back to the list.
                                            if (page != null) {
                                                // Always requests from page 0 with the current
                                                // filter and sort values appended.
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
                                                    // Closing the page returns to the page list and
                                                    // keeps any filter values.
                                                    pageUrl.value = null
                                                }
                                            }
                                        } else PagesSheetContent(
                                            category2?.pages ?: emptyList(),
                                            paddings,
                                            {
                                                // Setting the page triggers the effect above, which
                                                // fully expands the sheet.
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
