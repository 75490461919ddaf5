/*
 * Builds a map screen with a draggable bottom sheet above it, a loading overlay, a filters bar and
 * a top bar with a gradient behind it. The list of module states is built once per account, city
 * and config, and the map, the sheet, the filters bar and the title all share it. Several mutable
 * states are written by one part and read by another: the sheet content mode, the measured heights
 * of the title bar and the filters row, and the selected filter. The content mode starts as
 * LOADING and becomes MAIN once no module reports initial loading. Tapping markers switches it to
 * SELECTION.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.composables.core.BottomSheet
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.ConstructionWorkModuleConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ConstructionsModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.Filter
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.IncidentsModuleState
import ru.velvebex.mh.shared.module.constructionworks.viewmodel.ModuleState
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_sort_arrows
import ru.velvebex.mh.shared.ui.rememberMapState

@Composable
internal fun ConstructionWorksScreenContent(
    onNavigateBack: () -> Unit
) {
    // The screen renders nothing when any of the city, city config or account locals is missing.
    val city = LocalCity.current ?: return
    val cityConfig = LocalCityConfig.current ?: return
    val account = LocalAccount.current ?: return
    val scope = rememberCoroutineScope()

    // The list is rebuilt whenever account, city or cityConfig changes. A construction module, if
    // present, always comes before an incidents module.
    val modules = remember(account, city, cityConfig) {
        buildList<ModuleState<PublicIncident>> {
            // This starts as true, so the incidents module is still added when the city has no
            // construction-work module at all.
            var constructionsOnly = true
            val constructionsModule = cityConfig.findModule(CityConfig.Module.Kind.CONSTRUCTION_WORK)
            if (constructionsModule != null) {
                this.add(
                    ConstructionsModuleState(
                        city = city,
                        module = constructionsModule,
                        registry = account.registry,
                        scope = scope
                    )
                )
                // The value is true only when the config casts to ConstructionWorkModuleConfig and
                // its mode equals "combined". Any other mode, or a config of another type (where
                // the safe cast gives null), makes it false, and then the incidents module is left
                // out.
                constructionsOnly = (constructionsModule.config as? ConstructionWorkModuleConfig)?.mode == "combined"
            }

            val incidentsModule = cityConfig.findModule(CityConfig.Module.Kind.INCIDENT)
            if (constructionsOnly && incidentsModule != null) {
                this.add(
                    IncidentsModuleState(
                        city = city,
                        module = incidentsModule,
                        registry = account.registry,
                        scope = scope
                    )
                )
            }
        }
    }


    // The screen starts in LOADING. This state decides which overlays are shown and whether the
    // sheet scrolls.
    val bottomSheetContent = remember { mutableStateOf(BottomSheetContent.LOADING) }
    // The title bar writes this through onSizeChanged. It stays 0 until the first layout, so at
    // first the almost-full detent equals the full container height.
    val titleBarHeight = remember { mutableStateOf(0.dp) }
    // Holds a 100dp placeholder until the sheet content, which receives this state, writes its
    // real row height.
    val filtersRowHeight = remember { mutableStateOf(100.dp) }
    // rememberUpdatedState lets the small-detent lambda read the current bottom system-bar inset,
    // not the value captured when it was created.
    val windowBottomInsetState = rememberUpdatedState(
        WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
    )

    // Keeps the sheet below the top bar. For example, a container of 800dp with a 64dp title bar
    // gives a sheet of at most 736dp.
    val almostFullDetent = SheetDetent(identifier = "almost_full") { containerHeight, _ ->
        containerHeight - (titleBarHeight.value)
    }
    val partialDetent = SheetDetent(identifier = "partial") { containerHeight, _ ->
        containerHeight / 2
    }
    // Just tall enough for the filters row plus the system bar inset plus 25dp. For example, 100 +
    // 24 + 25 = 149dp.
    val smallDetent = SheetDetent("small") { _, _ ->
        filtersRowHeight.value + windowBottomInsetState.value + 25.dp
    }
    val detents = listOf(almostFullDetent, partialDetent, smallDetent)
    // The sheet opens at the half-height detent.
    val sheetState = rememberBottomSheetState(
        initialDetent = partialDetent,
        detents = detents
    )
    val titleBarColorTop = MaterialTheme.colorScheme.secondaryContainer
    // The bottom of the gradient is opaque only while the sheet is heading to the almost-full
    // detent; otherwise it fades to transparent.
    val titleBarColorBottom =
        animateColorAsState(if (sheetState.targetDetent == almostFullDetent) titleBarColorTop else titleBarColorTop.copy(alpha = 0f))

    // The top corners square off at almost-full, where the sheet meets the title bar, and are 16dp
    // otherwise.
    val radius = animateDpAsState(if (sheetState.targetDetent == almostFullDetent) 0.dp else 16.dp)

    val needLoadingBlock = (modules.any { it.isInitialLoading.value })
    // This change happens during composition and goes one way only. Nothing here moves the mode
    // back to LOADING if a module starts loading again.
    if (!needLoadingBlock && bottomSheetContent.value == BottomSheetContent.LOADING) {
        bottomSheetContent.value = BottomSheetContent.MAIN
    }

    val selectedFilterState = remember { mutableStateOf<Filter?>(null) }
    @Suppress("UNUSED_VARIABLE") val quickFilters =
        modules.flatMap { it.quickFilters.value }.sortedByDescending { it.weight }.take(5)

    BoxWithConstraints {
        val density = LocalDensity.current
        // The map fills the space above the sheet plus 16dp, so it reaches under the sheet's
        // rounded corners. The sheet offset is converted from pixels to dp first. For example,
        // with maxHeight 800dp and an offset of 400px at density 2 (200dp), the result is 16 + 800
        // − 200 = 616dp.
        val contentHeight = 16.dp + this.maxHeight - with(density) { sheetState.offset.toDp() }

        val mapState = rememberMapState()

        // Collapse the sheet once the user starts dragging the map
        if (mapState.userDragging && sheetState.isIdle && sheetState.currentDetent != smallDetent) {
            // The isIdle check keeps this snap from cutting into a sheet animation that is still
            // running. snapTo jumps without animating.
            scope.launch { sheetState.snapTo(smallDetent) }
        }

        // The map shows only markers while the sheet is heading to its smallest detent.
        ConstructionWorksMapView(
            mapState = mapState,
            markersOnly = sheetState.targetDetent == smallDetent,
            markers = modules.flatMap { it.geoMapGroups.value },
            onMarkersClicked = { mapObjects ->
                val result = modules.fold(false) { accumulateResult, module ->
                    val ids = module.geoMapGroups.value
                        .mapNotNull { mapObjects[it.id] }
                        .flatten()
                    // selectObjects is called before the || test, so every module gets its
                    // selection even after an earlier module has already returned true. Each
                    // module is given only the objects under its own group ids.
                    val moduleResult = module.selectObjects(ids)
                    accumulateResult || moduleResult
                }
                if (result) {
                    // The sheet content switches only if at least one module accepted a selection.
                    // The sheet then reopens at half height to show it.
                    bottomSheetContent.value = BottomSheetContent.SELECTION
                    scope.launch { sheetState.snapTo(partialDetent) }
                }
            },
            modifier = Modifier.height(contentHeight)
        )

        AnimatedVisibility(
            visible = bottomSheetContent.value == BottomSheetContent.LOADING,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The overlay receives the BoxWithConstraints scope, so it can size itself to the
            // whole screen.
            ConstructionWorksLoadingOverlay(this@BoxWithConstraints)
        }

        BottomSheet(
            sheetState,
            modifier = Modifier.fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(topStart = radius.value, topEnd = radius.value)
                ),
            scrollable = bottomSheetContent.value != BottomSheetContent.LOADING
        ) {
            ConstructionWorksSheetContent(
                bottomSheetContent = bottomSheetContent,
                modules = modules,
                sheetState = sheetState,
                smallDetent = smallDetent,
                filtersRowHeight = filtersRowHeight,
                scope = scope,
                almostFullDetent = almostFullDetent,
                selectedFilter = selectedFilterState
            )
        }

        if (bottomSheetContent.value == BottomSheetContent.LOADING) {
            // Drawn after the sheet, so the shimmer covers both the map and the sheet while
            // loading.
            ShimmerEffectBox(Modifier.matchParentSize())
        }

        AnimatedVisibility(
            visible = bottomSheetContent.value == BottomSheetContent.FILTERS,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding(),
            enter = fadeIn() + slideInVertically { it / 3 },
            exit = fadeOut() + slideOutVertically { it / 3 }
        ) {
            ConstructionWorksFiltersBar(
                modules = modules,
                selectedFilterState = selectedFilterState,
                bottomSheetContent = bottomSheetContent
            )
        }

        // The container is transparent so that the gradient modifier shows through behind the app
        // bar.
        val titleBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent
        )
        val titleBackgroundGradient = Modifier.fillMaxWidth().background(
            Brush.verticalGradient(listOf(titleBarColorTop, titleBarColorBottom.value))
        )
        // Measuring the bar's height here feeds titleBarHeight, which sets the limit of the
        // almost-full detent.
        CenterAlignedTopAppBar(
            title = { ConstructionWorksTitle(modules) },
            modifier = titleBackgroundGradient.onSizeChanged { size -> titleBarHeight.value = with(density) { size.height.toDp() } },
            navigationIcon = { ConstructionWorksNavIcon(onNavigateBack) },
            actions = {},
            colors = titleBarColors
        )
    }
}

/**
 * Draws a grey placeholder that copies the sheet layout: two cards, a title row with sort
 * controls, and a tall list block.
 */
@Composable
private fun BottomSheetContentSkeleton(modifier: Modifier = Modifier) {
    val baseSkeletonColor = MaterialTheme.colorScheme.onTertiaryContainer
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 36.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The index widens the second card, giving widths of 142dp and 182dp.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .width(142.dp + 40.dp * it)
                        .background(baseSkeletonColor, RoundedCornerShape(10.dp))
                        .padding(8.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Box(Modifier.size(40.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)))
                }
            }
        }

        Row(
            modifier = Modifier.padding(bottom = 26.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Box(modifier = Modifier.size(140.dp, 18.dp).background(baseSkeletonColor, CircleShape))
                Box(modifier = Modifier.size(50.dp, 28.dp).background(baseSkeletonColor, CircleShape))
            }
            Box(
                modifier = Modifier.size(140.dp, 40.dp).background(baseSkeletonColor, RoundedCornerShape(8.dp))
            )
            Box(
                modifier = Modifier.size(40.dp, 40.dp).background(baseSkeletonColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(painter = painterResource(Res.drawable.ic_sort_arrows), contentDescription = null, tint = MaterialTheme.colorScheme.onSecondary)
            }
        }

        Box(Modifier.height(400.dp).fillMaxWidth().background(baseSkeletonColor, RoundedCornerShape(20.dp)))

        // The weighted spacer takes up whatever height is left below the placeholder blocks.
        Spacer(Modifier.weight(1f))
    }

}
