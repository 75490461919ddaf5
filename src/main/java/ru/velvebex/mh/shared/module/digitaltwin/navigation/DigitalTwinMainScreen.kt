/*
 * Builds the main screen of the module as one scrolling list. The list holds a header with quick
 * actions and a search button, then the remote categories with their page names as subtitles, then
 * an "Автономность" section. That section shows locally created categories followed by paged
 * open-data categories. All data comes from watcher components taken from one view-model entity,
 * and the category watch feeds both the list and the search sheet. The bottom sheet starts hidden
 * and opens on the header's search click. A selection in the sheet builds a target screen, hides
 * the sheet and then navigates through the main content.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.composables.core.ModalBottomSheet
import com.composables.core.Scrim
import com.composables.core.Sheet
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.data.QuickAction
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinMainHeader
import ru.velvebex.mh.shared.module.digitaltwin.ui.DigitalTwinSearchSheetContent
import ru.velvebex.mh.shared.module.opendata.data.LocalCategory
import ru.velvebex.mh.shared.module.opendata.ui.CategoryPreview
import ru.velvebex.mh.shared.module.opendata.ui.OpenDataCategoryItemView
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.pagingItems

/**
 * Главная страница модуля "Цифровой двойник".
 */
@Serializable
class DigitalTwinMainScreen : Screen {
    /**
     * Reads the main content, colour theme and city config from composition locals, so it must run
     * inside a tree that provides them. Navigation is silently skipped when mainContent is null.
     */
    @Composable
    override fun Content() {
        val mainContent = LocalMainContent.current
        val colorTheme = LocalColorTheme.current
        val city = LocalCityConfig.current
        // module is null when there is no city or the city has no such module, and the top bar
        // title then falls back to the enum constant's name.
        val module = city?.findModule(CityConfig.Module.Kind.DIGITAL_TWIN)

        // All three watchers below are taken from this one entity.
        val entity = rememberViewModelEntity()

        // Получаем список быстрых активностей.
        val quickActionWatcher = entity.getWatcherComponent(QuickAction::class)
        // The query list is empty, and the result is read with ?. further down, so the header gets
        // an empty action list while the result is null.
        val quickActionsWatch = quickActionWatcher.get(emptyList())

        val categoryWatcher = entity.getWatcherComponent(Category::class)
        val categoryWatch = categoryWatcher.get(emptyList())

        // Получаем список категорий для автономности.
        val localCategoryWatcher = entity.getWatcherComponent(ru.velvebex.mh.shared.module.opendata.data.Category::class)
        // remember has no keys, so the local categories are created once and reused on every
        // recomposition of this screen.
        val localCategories = remember { LocalCategory.createLocalCategories() }

        // Coroutines launched here are tied to the composition, so a pending sheet animation or
        // navigation is cancelled if the screen leaves composition.
        val scope = rememberCoroutineScope()

        // Only the header's search click moves the sheet to FullyExpanded. Cancel and a successful
        // selection both move it back to Hidden.
        val sheetState = rememberModalBottomSheetState(SheetDetent.Hidden)

        // Готовим список для быстрого поиска.
        categoryWatch.result?.items?.also { categoriesAndPages ->
            ModalBottomSheet(
                state = sheetState
            ) {
                // The scrim fades in and out together with the sheet above the screen content.
                Scrim(enter = fadeIn(), exit = fadeOut())
                Sheet(
                    modifier = Modifier
                        .statusBarsPadding(),
                    shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                    backgroundColor = colorTheme.cardBackground,
                    contentColor = colorTheme.cardContent
                ) {
                    // The sheet is composed only when category items are present. It searches over
                    // the same items the list shows.
                    DigitalTwinSearchSheetContent(
                        categories = categoriesAndPages,
                        onCancel = {
                            scope.launch { sheetState.animateTo(SheetDetent.Hidden) }
                        },
                        onSelected = { item ->
                            (when (item) {
                                // Если выбрали категорию, то переходим к списку сущностей в категрии.
                                is Category -> {
                                    // Returning from the onSelected lambda here means a category
                                    // without a URL name neither hides the sheet nor navigates.
                                    DigitalTwinPageListScreen(item.name?.urlName ?: return@DigitalTwinSearchSheetContent)
                                }
                                // Если выбрали сущность, то переходим сразу на паспорт сущности.
                                is Page -> {
                                    // A page without identity is ignored in the same way, and the
                                    // sheet stays open.
                                    val identity = item.identity ?: return@DigitalTwinSearchSheetContent
                                    DigitalTwinPassportListScreen(identity.categoryUrlName, identity.pageUrlName)
                                }
                                else -> null
                            })?.also {
                                // Both steps run in one coroutine, so the hide animation finishes
                                // before navigate is called.
                                scope.launch {
                                    sheetState.animateTo(SheetDetent.Hidden)
                                    mainContent?.navigate(it)
                                }
                            }
                        }
                    )
                }
            }
        }

        // The scaffold's top padding is not applied to the list. It is handed to the header as
        // topOffset, while the bottom padding plus 16 dp becomes the list's content padding.
        LegacyScaffold(
            topBar = {
                LegacyTopAppBar(
                    title = module?.title ?: CityConfig.Module.Kind.DIGITAL_TWIN.name,
                    containerColor = Color.Transparent,
                    contentColor = colorTheme.darkContent,
                )
            },
            bottomBar = {},
            content = { paddings ->
                WatchContent(
                    state = categoryWatch,
                    modifier = Modifier.fillMaxSize(),
                    onRetry = categoryWatcher::retryAll,
                ) { categories ->
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = paddings.calculateBottomPadding() + 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Read inside the list builder, so the header picks up quick actions once
                        // their watch has a result.
                        val quickActions = quickActionsWatch.result?.items
                        // The fixed key gives the header a stable identity among the list items.
                        item("__header") {
                            DigitalTwinMainHeader(
                                actions = quickActions.orEmpty(),
                                topOffset = paddings.calculateTopPadding(),
                                onSearchClick = {
                                    scope.launch { sheetState.animateTo(SheetDetent.FullyExpanded) }
                                },
                            )
                        }
                        // The categories subheader appears only when there is at least one
                        // category.
                        if (categories.items.isNotEmpty()) {
                            item {
                                Subheader("Категории")
                            }
                        }
                        // Computed once for the isLast flags. For example, with three categories
                        // lastIndex is 2 and only the third item is marked last. With none it is
                        // -1, which matches no index.
                        val lastIndex = categories.items.lastIndex
                        itemsIndexed(categories.items) { index, category ->
                            val categoryContent = remember(category) {
                                // Page names that are null are dropped, so pages named A, null and
                                // B give "A, B". Null pages give null, which the subtitle turns
                                // into an empty string. The value is recomputed only when category
                                // changes.
                                category.pages?.mapNotNull { it.name?.name }?.joinToString(", ")
                            }
                            CategoryPreview(
                                title = category.name?.name.orEmpty(),
                                subtitle = categoryContent.orEmpty(),
                                icon = {
                                    AsyncImage(
                                        model = category.image?.url,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(8.dp))
                                            .fillMaxWidth()
                                            .aspectRatio(1f),
                                        contentScale = ContentScale.Crop
                                    )
                                },
                                isFirst = index == 0,
                                isLast = index == lastIndex,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    category.name?.urlName?.also {
                                        // A category without a URL name does nothing on click.
                                        mainContent?.navigate(DigitalTwinPageListScreen(it))
                                    }
                                }
                            )
                        }

                        item {
                            // This subheader is always shown, even when both the local and the
                            // paged lists are empty.
                            Subheader("Автономность")
                        }

                        // Выводим локальные категории.
                        if (localCategories.isNotEmpty()) {
                            // Local categories get isFirst and isLast within their own group. The
                            // paged open-data items that follow start from page 0 and always pass
                            // isLast as false, so none of them is drawn as the last item.
                            itemsIndexed(localCategories) { index, item ->
                                OpenDataCategoryItemView(
                                    item,
                                    isFirst = index == 0,
                                    isLast = index == localCategories.lastIndex,
                                )
                            }
                        }

                        // Выводим все по категориям открытых данных.
                        pagingItems(
                            component = localCategoryWatcher,
                            firstPageQuery = listOf(ru.velvebex.mh.shared.repository.parameter.Page(0)),
                        ) { index, item ->
                            OpenDataCategoryItemView(
                                item = item,
                                isFirst = index == 0,
                                isLast = false,
                            )
                        }
                    }
                }
            }
        )
    }
}
