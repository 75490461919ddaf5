/*
 * Shows the pages of one digital-twin category as a sortable card list, with a header offering
 * search, sort and map actions. The screen loads its category through a watcher component held in
 * a view-model entity, and a sort form kept in the same entity picks the page order. A hidden
 * modal bottom sheet holds search results; it opens from the header and slides closed before
 * navigating to a chosen category or page. Every navigation goes through the main-content holder
 * from composition locals, so clicks do nothing when no holder is provided.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.composables.core.ModalBottomSheet
import com.composables.core.Scrim
import com.composables.core.Sheet
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState

import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.core.ui.cardItems
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.repository.CategoryUrl
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinCategoryHeader
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinSearchSheetContent
import ru.velvebex.mh.shared.module.digitaltwin.ui.PageItemView
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * Serializable, with the category url name as its only property, so that name is all the state
 * this screen carries.
 */
@Serializable
class DigitalTwinPageListScreen(val categoryUrlName: String) : Screen {

    @Composable
    override fun Content() {
        val mainContent = LocalMainContent.current
        val theme = LocalColorTheme.current
        val config = LocalCityConfig.current
        val kind = CityConfig.Module.Kind.DIGITAL_TWIN
        // Null when there is no city config or it has no digital-twin module; the top bar title
        // then falls back to the kind's enum name.
        val module = config?.findModule(kind)
        val entity = rememberViewModelEntity()

        // Created once per entity under the "sort" key and returned again on later recompositions,
        // so the chosen sort order persists across them; the builder fills the fresh form with
        // Unit as its input.
        val sort = entity.getOrCreate(FormComponent::class, "sort") {
                val form = FormComponent()
                DigitalTwinSortBuilder().updateForm(form, Unit)
                form
            }
        // The sheet for this form appears when the header's sort action makes the "sort" field
        // active.
        FormFieldModalBottomSheet(sort)

        val watcherComponent = entity.getWatcherComponent(Category::class)
        // Requests the category by its url name; the first item of the loaded result is the
        // category shown below.
        val result = watcherComponent.get(listOf(CategoryUrl(categoryUrlName)))

        val scope = rememberCoroutineScope()
        // Starts hidden; only the header's search action expands it.
        val state = rememberModalBottomSheetState(initialDetent = SheetDetent.Hidden)

        // The search sheet is composed only once the category request has produced an items list.
        if (result.result?.items != null) {
            ModalBottomSheet(state = state) {
                Scrim(enter = fadeIn(), exit = fadeOut())
                Sheet(
                    modifier = Modifier.statusBarsPadding(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    backgroundColor = theme.cardBackground,
                    contentColor = theme.cardContent,
                ) {
                    // Shows whatever state the same watcher returns for an empty key list, sharing
                    // its retry action with the main list.
                    WatchContent(
                        state = watcherComponent.get(emptyList()),
                        modifier = Modifier.fillMaxSize(),
                        onRetry = watcherComponent::retryAll
                    ) { searchResult ->
                        DigitalTwinSearchSheetContent(
                            searchResult.items,
                            onCancel = {
                                scope.launch { state.animateTo(SheetDetent.Hidden) }
                            },
                            onSelected = { item ->
                                val screen = when (item) {
                                    is Category -> {
                                        // A picked category opens another instance of this screen
                                        // for it; a missing name leaves screen null and nothing
                                        // happens.
                                        item.name?.urlName?.let(::DigitalTwinPageListScreen)
                                    }
                                    is Page -> {
                                        // A picked page opens its passport list, using both url
                                        // names from its identity.
                                        item.identity?.let { DigitalTwinPassportListScreen(it.categoryUrlName, it.pageUrlName) }
                                    }
                                    else -> null
                                }
                                if (screen != null) {
                                    // animateTo suspends, so navigation runs only after the sheet
                                    // has finished hiding.
                                    scope.launch {
                                        state.animateTo(SheetDetent.Hidden)
                                        mainContent?.navigate(screen)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }

        // The title uses the module's title, or the kind's name when the module or its title is
        // missing.
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = module?.title ?: kind.name,
                    containerColor = Color.Transparent,
                    contentColor = theme.darkContent,
                )
            },
        ) { padding ->

            WatchContent(
                state = result,
                modifier = Modifier.fillMaxSize(),
                onRetry = watcherComponent::retryAll
            ) { categories ->
                val category = categories.items.firstOrNull()

                // Id of the first active option of the "sort" field; null when the field is
                // absent, not an options field, or has nothing selected.
                val sortId = (sort["sort"] as? AbstractOptionsField<*>)?.activeValue?.value?.firstOrNull()?.id

                // Re-sorted only when the sort id or the category changes; an unknown or null id
                // keeps the loaded order. With names B, A and null, "name=desc" gives B, A, null,
                // since nulls compare lowest.
                val pages = remember(sortId, category) {
                    when (sortId) {
                        "sort=asc" -> {
                            category?.pages?.sortedBy { it.sort }
                        }
                        "sort=desc" -> {
                            category?.pages?.sortedByDescending { it.sort }
                        }
                        "name=asc" -> {
                            category?.pages?.sortedBy { it.name?.name }
                        }
                        "name=desc" -> {
                            category?.pages?.sortedByDescending { it.name?.name }
                        }
                        else -> category?.pages
                    }
                }

                // When the loaded list is empty nothing is drawn inside the scaffold.
                if (category != null) {
                    LazyColumn(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        contentPadding = PaddingValues(
                            bottom = padding.calculateBottomPadding() + 16.dp
                        )
                    ) {
                        // The header is the first list item so it scrolls away with the pages, and
                        // it receives the top inset itself instead of the list padding it.
                        item {
                            DgTwinCategoryHeader(
                                topInset = padding.calculateTopPadding(),
                                category = category,
                                onSearchClick = {
                                    scope.launch {
                                        // Fully expands the search sheet that starts hidden.
                                        state.animateTo(SheetDetent.FullyExpanded)
                                    }
                                },
                                onSortClick = {
                                    sort.setActiveField("sort")
                                },
                                onMapClick = {
                                    mainContent?.navigate(DigitalTwinMapScreen(categoryUrlName))
                                }
                            )
                        }

                        // The header still shows when the category has no pages or the pages list
                        // is null.
                        if (!pages.isNullOrEmpty()) {
                            cardItems(pages) { page ->
                                CompositionLocalProvider(LocalContentColor provides Color.White) {
                                    PageItemView(
                                        page = page,
                                        onClick = {
                                            page.identity?.apply {
                                                // Inside apply the url names resolve to the page
                                                // identity's own properties, not this screen's
                                                // categoryUrlName, so the passport list opens for
                                                // the page's category and page.
                                                mainContent?.navigate(
                                                    DigitalTwinPassportListScreen(
                                                        categoryUrlName,
                                                        pageUrlName
                                                    )
                                                )
                                            }
                                        },
                                        onShowOnMapClick = {
                                            page.identity?.apply {
                                                // Same receiver resolution as above, opening the map
                                                // on this page instead of on the whole category as
                                                // the header's map action does.
                                                mainContent?.navigate(
                                                    DigitalTwinMapScreen(
                                                        categoryUrlName,
                                                        pageUrlName
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
