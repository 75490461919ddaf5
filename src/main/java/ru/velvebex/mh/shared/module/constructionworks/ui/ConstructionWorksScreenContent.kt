/*
 * Builds the construction-works screen: a map behind a draggable bottom sheet with three detents,
 * a transparent app bar, a filter "apply" button and a modal settings menu. The view model
 * supplies the module tabs and the sheet's content mode (LOADING, MAIN, SELECTION, FILTERS). The
 * screen reads both and writes the mode back when loading ends, when a map group or objects are
 * selected, and when filters are applied. The map's height follows the sheet's offset, so dragging
 * the sheet resizes the map, and dragging the map collapses the sheet to its smallest detent. The
 * menu sheet builds its buttons from the tabs that implement ModuleStateWithNotifications.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import androidx.lifecycle.viewmodel.compose.viewModel
import com.composables.core.BottomSheet
import com.composables.core.ModalBottomSheetState
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState
import com.composables.core.rememberModalBottomSheetState
import com.composables.core.BottomSheetState
import com.composables.core.DragIndication
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionWorksScreenViewModel
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleStateWithNotifications
import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_map_skeleton
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.rememberMapState

@Composable
fun ConstructionWorksScreenContent(
    onNavigateBack: () -> Unit,
    onDismiss: (() -> Unit)?,
    onItemClick: (WithId) -> Unit
) {
    // If any of these three locals is null the composable emits nothing, so the view model is only
    // built once city, config and account are all present.
    val city = LocalCity.current ?: return
    val cityConfig = LocalCityConfig.current ?: return
    val account = LocalAccount.current ?: return
    // The factory lambda runs only when no model of this type exists yet for the current
    // ViewModelStoreOwner, so later changes to city, config or account do not rebuild it.
    val model: ConstructionWorksScreenViewModel = viewModel {
        ConstructionWorksScreenViewModel(account, city, cityConfig, false)
    }

    val moduleTabs = model.moduleTabs
    val bottomSheetContent = model.bottomSheetContent
    val scope = rememberCoroutineScope()
    // Holds the filters row height, starting at 64.dp. It is handed to the sheet content as
    // outFiltersRowHeight, and its value sets the smallest detent.
    val hiddenHeight = remember { mutableStateOf(64.dp) }

    // rememberUpdatedState keeps the latest bottom inset in one State object, so the detent lambda
    // reads the current inset when it is evaluated rather than the value captured when it was
    // created.
    val navBarPadding = rememberUpdatedState(WindowInsets.mainContent.asPaddingValues().calculateBottomPadding())

    val almostFullDetent = SheetDetent("almost_full") { containerHeight, _ ->
        containerHeight
    }
    // Half the container plus 96.dp; for an 800.dp container this detent is 496.dp.
    val partialDetent = SheetDetent("partial") { containerHeight, _ ->
        (containerHeight / 2) + 96.dp
    }
    // Height of the collapsed sheet: filters row plus bottom inset plus 25.dp. With the default
    // 64.dp row and a 24.dp inset that is 113.dp.
    val hiddenDetent = SheetDetent("small") { _, _ ->
        hiddenHeight.value + navBarPadding.value + 25.dp
    }
    val detents = listOf(almostFullDetent, partialDetent, hiddenDetent)
    // The content sheet starts at the partial detent, while the menu sheet starts hidden and only
    // opens from the settings button.
    val sheetState: BottomSheetState = rememberBottomSheetState(initialDetent = partialDetent, detents = detents)
    val modalSheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.Hidden)
    // The hidden detent depends on mutable values, so detent positions are recomputed whenever the
    // filters row height or the inset changes; the effect restarts on every change of either key.
    LaunchedEffect(hiddenHeight.value, navBarPadding.value) {
        sheetState.invalidateDetents()
    }

    val appBarBackground = LocalColorTheme.current.appBarBackground
    val appBarBackgroundTransparent = appBarBackground.copy(alpha = 0f)

    val sheetCornerRadius = 16.dp

    // Автоматически возвращаем bottom sheet с LOADING на MAIN когда все модули загрузились
    if (moduleTabs.all { !it.isInitialLoading.value } &&
        bottomSheetContent == ConstructionWorksScreenViewModel.BottomSheetContent.LOADING
    ) {
        // The mode is written during composition, and that recomposes the screen; afterwards the
        // condition is false, so the switch happens once. With an empty tab list, all() is true
        // and the LOADING mode ends at once.
        model.bottomSheetContent = ConstructionWorksScreenViewModel.BottomSheetContent.MAIN
    }

    BoxWithConstraints {
        val density = LocalDensity.current
        val topPadding = 16.dp
        // The offset is converted from pixels to dp. Example: maxHeight 800.dp and an offset of
        // 400.dp give a map height of 800 + 16 − 400 = 416.dp.
        val sheetOffsetDp = with(density) { sheetState.offset.toDp() }
        val mapHeight = maxHeight + topPadding - sheetOffsetDp
        val mapState = rememberMapState()
        // A map drag collapses the sheet only while the sheet is idle and not already collapsed,
        // so repeated recompositions during a running animation do not launch another one.
        if (mapState.userDragging && sheetState.isIdle && sheetState.currentDetent != hiddenDetent) {
            scope.launch {
                sheetState.animateTo(hiddenDetent)
            }
        }
        // targetDetent rather than currentDetent, so the map counts as visible as soon as the
        // collapse starts, not when it ends.
        val mapCollapsed = sheetState.targetDetent == hiddenDetent
        // Map groups from all tabs are merged into one list. Picking a group returns the sheet to
        // MAIN before the selected group id changes.
        ConstructionWorksMapView(
            mapState = mapState,
            visible = mapCollapsed,
            mapGroups = moduleTabs.flatMap { moduleTab -> moduleTab.geoMapGroups.value },
            selectedGroupId = model.selectedMapGroupId,
            onSelectedMapGroupChanged = {
                model.bottomSheetContent = ConstructionWorksScreenViewModel.BottomSheetContent.MAIN
                model.changeSelectedMapGroupId(it)
            },
            onObjectsSelected = { objects ->
                var selected = false
                moduleTabs.forEach { moduleState ->
                    moduleState.geoMapGroups.value.mapNotNull { group ->
                        objects[group.id]
                    }.let { list ->
                        selected = selected or moduleState.selectObjects(list.flatten())
                    }
                }
                if (selected) {
                    // Each tab gets the flattened object lists for its own group ids, possibly
                    // empty. Kotlin's `or` is not short-circuit, so every tab's selectObjects
                    // runs. The sheet switches to SELECTION only if at least one tab reported a
                    // selection.
                    model.bottomSheetContent = ConstructionWorksScreenViewModel.BottomSheetContent.SELECTION
                    scope.launch {
                        sheetState.animateTo(partialDetent)
                    }
                }
            },
            modifier = Modifier
                .height(mapHeight)
        )
        // A skeleton image covers the whole box while the mode is LOADING, and it fades out when
        // loading ends.
        AnimatedVisibility(
            visible = bottomSheetContent == ConstructionWorksScreenViewModel.BottomSheetContent.LOADING,
            modifier = Modifier
                .matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(
                painter = painterResource(Res.drawable.img_map_skeleton),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title comes from the first tab's module. With no tabs or a null title, the bar
            // shows no text.
            CenterAlignedTopAppBar(
                title = {
                    moduleTabs.firstOrNull()?.module?.title?.let { Text(it) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(appBarBackground, appBarBackgroundTransparent)
                        )
                    ),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            scope.launch {
                                // The settings action opens the menu sheet, composed at the end of
                                // the box, fully expanded.
                                modalSheetState.animateTo(SheetDetent.FullyExpanded)
                            }
                        }
                    ) {
                        Icon(Icons.Default.Settings, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent,
                )
            )
            // This is the inverse of the skeleton's condition, so the sheet appears as the
            // skeleton fades out.
            val isSheetVisible = bottomSheetContent != ConstructionWorksScreenViewModel.BottomSheetContent.LOADING
            BottomSheet(
                state = sheetState,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        LocalColorTheme.current.cardBackground,
                        RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius)
                    ),
                visible = isSheetVisible,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DragIndication(
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .size(width = 36.dp, height = 5.dp)
                            .background(LocalColorTheme.current.tertiaryText, RoundedCornerShape(50))
                    )
                    // Crossfades between sheet modes. The lambda receives the mode being drawn,
                    // which during a transition may be the outgoing one, so `content` is passed on
                    // instead of bottomSheetContent.
                    AnimatedContent(
                        targetState = bottomSheetContent,
                        modifier = Modifier
                            .fillMaxSize(),
                        transitionSpec = {
                            fadeIn() togetherWith fadeOut()
                        }
                    ) { content ->
                        CompositionLocalProvider(LocalContentColor provides LocalColorTheme.current.primaryText) {
                            // Loading and refreshing flags are fixed to false here. onFullyExpand
                            // moves the sheet to the almost_full detent, and onFiltersClose clears
                            // the open filter.
                            ConstructionWorksBottomSheetContent(
                                state = content,
                                model = model,
                                moduleTabs = moduleTabs,
                                isLoading = false,
                                isRefreshing = false,
                                outFiltersRowHeight = hiddenHeight,
                                onItemClick = onItemClick,
                                onFullyExpand = {
                                    scope.launch {
                                        sheetState.animateTo(almostFullDetent)
                                    }
                                },
                                onFiltersClose = { model.selectedFilter = null }
                            )
                        }
                    }
                }
            }
        }
        // The apply button shows only in FILTERS mode, with no single filter open and the sheet
        // not collapsed. It sits at the bottom, padded by the main content insets.
        AnimatedVisibility(
            visible = bottomSheetContent == ConstructionWorksScreenViewModel.BottomSheetContent.FILTERS &&
                    model.selectedFilter == null &&
                    sheetState.currentDetent != hiddenDetent,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.mainContent),
            enter = fadeIn() + slideInVertically { it / 3 },
            exit = fadeOut() + slideOutVertically { it / 3 },
        ) {
            Button(
                onClick = {
                    if (model.selectedFilter != null) {
                        // If a single filter is open when the click is handled, the click only
                        // closes that filter.
                        model.selectedFilter = null
                    } else {
                        // Each tab first applies its pending options. Then the tab with the most
                        // non-empty applied option groups becomes the selected module. For
                        // example, tabs with 2 and 3 such groups select the second. maxByOrNull
                        // keeps the first tab on a tie and returns null for no tabs, which leaves
                        // the selection unchanged.
                        moduleTabs.forEach { moduleState ->
                            moduleState.applyFilterOptions()
                        }
                        moduleTabs.maxByOrNull { moduleState ->
                            moduleState.appliedFilterOptions.count { it.value.isNotEmpty() }
                        }?.also {
                            // The id is compared first, so changeSelectedModuleId is only called
                            // when the selection actually moves.
                            if (it.module.id != model.selectedModuleId) {
                                model.changeSelectedModuleId(it.module.id)
                            }
                        }
                        model.bottomSheetContent = ConstructionWorksScreenViewModel.BottomSheetContent.MAIN
                    }
                },
                modifier = Modifier
                    .padding(16.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                Text(
                    text = "Применить",
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        // Composed last in the box, so the menu sheet is laid over the map, app bar and apply
        // button.
        ConstructionWorksMenuBottomSheet(model, modalSheetState)
    }
}

/**
 * Rebuilds the menu button list on every composition from the tabs' current notification state: a
 * toggle, an optional mark-all entry, and a closing entry, in that order.
 */
@Composable
fun ConstructionWorksMenuBottomSheet(
    model: ConstructionWorksScreenViewModel,
    state: ModalBottomSheetState
) {
    val scope = rememberCoroutineScope()

    // Кнопки для модулей
    val buttons = buildList {
        // Кнопка включения/отключения уведомлений
        val moduleTabsWithNotifications = model.moduleTabs
            .filterIsInstance<ModuleStateWithNotifications>()

        // Only an explicit true counts, so null reads as disabled. With no notification-capable
        // tabs this is false, and the toggle offers to enable notifications.
        val notificationsEnabled =
            moduleTabsWithNotifications.any { it.notificationsEnabled.value == true }

        val onNotificationsToggle: () -> Unit = {
            scope.launch {
                // The value passed is the one read when the buttons were built, not at click time.
                moduleTabsWithNotifications.setAllNotificationsEnabled(scope, notificationsEnabled)
            }
        }

        add(
            MenuButton(
                title = if (notificationsEnabled)
                    "Отключить уведомления"
                else
                    "Включить уведомления",
                onClick = onNotificationsToggle
            )
        )


        // A null count is treated as 0. The mark-all entry is added only when at least one tab has
        // a positive count.
        val hasUnreadNotifications = moduleTabsWithNotifications.any { (it.notificationsCount.value ?: 0) > 0 }
        if (hasUnreadNotifications) {
            val onMarkAllAsRead: () -> Unit = {
                scope.launch {
                    moduleTabsWithNotifications.markAllNotificationsAsRead(scope)
                }
            }
            add(
                MenuButton(
                    title = "Отменить все как прочитанные",
                    onClick = onMarkAllAsRead
                )
            )
        }


        // Кнопка отмены
        add(
            MenuButton(
                title = "Отмена",
                onClick = {}
            )
        )
    }

    // The list passed here is built fresh each composition, so button titles follow the tabs'
    // current notification state.
    MenuButtonsBottomSheet(
        state = state,
        onDismiss = {},
        buttons = buttons
    )
}
