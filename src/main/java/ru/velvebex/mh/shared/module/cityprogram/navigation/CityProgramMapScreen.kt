/*
 * Shows the city programs on a map and lists the ones the user taps in a bottom sheet. The
 * CityProgram watcher on a view-model entity feeds WatchContent, which renders the loaded result
 * and offers retryAll on failure. Programs with a geoObject become map features, grouped by their
 * "marker" property. A map selection yields numeric "id" properties, which become selectedIds.
 * That list both moves the sheet and filters the loaded programs into cards, and tapping a card
 * opens CityProgramDetailsScreen. selectedIds and a selection counter are kept with
 * rememberSaveable, so they survive recreation.
 */
package ru.velvebex.mh.shared.module.cityprogram.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import com.composables.core.BottomSheet
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.ui.CityProgramCardView
import ru.velvebex.mh.shared.module.core.data.GeoObject
import ru.velvebex.mh.shared.module.core.data.decodeWithId
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapView
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * The screen has no constructor properties, so its serialized form carries no state. Everything it
 * shows is rebuilt from composition locals and the entity.
 */
@Serializable
class CityProgramMapScreen : Screen {
    @Composable
    override fun Content() {
        // This may be null, and then tapping a card does nothing because the navigate call is made
        // through a safe call.
        val mainContent = LocalMainContent.current
        val colorTheme = LocalColorTheme.current
        val cityConfig = LocalCityConfig.current
        // A missing city config or a missing CITY_PROGRAM module both give a null module, which
        // leaves the top bar title empty.
        val cityProgramModule =
            cityConfig?.findModule(CityConfig.Module.Kind.CITY_PROGRAM)
        val entity = rememberViewModelEntity()
        val cityProgramWatcher = entity.getWatcherComponent(CityProgram::class)
        // The sheet reads this same state again to turn the selected ids back into CityProgram
        // objects.
        val cityProgramWatchState = cityProgramWatcher.get(emptyList())

        // Every descendant that reads LocalEntity, the cards and details content included, gets
        // this screen's view-model entity.
        CompositionLocalProvider(LocalEntity provides entity) {
            Scaffold(topBar = {
                LegacyTopAppBar(
                    title = cityProgramModule?.title ?: "",
                    containerColor = colorTheme.darkBackground,
                    contentColor = colorTheme.darkContent
                )
            }, bottomBar = {}, containerColor = colorTheme.darkBackground, contentColor = colorTheme.darkContent) { paddingValues ->
                WatchContent(
                    state = cityProgramWatchState,
                    modifier = Modifier.fillMaxSize(),
                    onRetry = cityProgramWatcher::retryAll
                ) { result ->
                    var selectedIds by rememberSaveable { mutableStateOf(emptyList<Long>()) }
                    // This only ever goes up and never counts ids. It exists only as a
                    // LaunchedEffect key.
                    var selectionCount by rememberSaveable { mutableStateOf(0) }

                    val accent = colorTheme.accent
                    // Features are grouped by their marker text; each group id is the text hash plus its position.
                    val mapGroups = remember(result.items) {
                        // Programs without a geoObject are dropped here, so they never appear on
                        // the map and cannot be selected. Each kept GeoObject is paired with its
                        // program id for decodeWithId. A feature with no marker, or a
                        // non-primitive-string one, falls into the group keyed by the empty
                        // string. For example, markers "A", "A" and none give two groups, "A" with
                        // two features and "" with one. Both colours come from the theme accent as
                        // ARGB values widened to Long, one at 10% alpha and one opaque.
                        result.items.mapNotNull {
                            it.geoObject?.let { g -> it.id to GeoObject(g) }
                        }.decodeWithId().groupBy { feature ->
                            feature.properties?.get("marker")?.jsonPrimitive?.contentOrNull.orEmpty()
                        }.entries.mapIndexed { index, (text, features) ->
                            MapGroup(
                                text.hashCode().toString(16) + "_" + index,
                                "",
                                text,
                                null,
                                accent.copy(alpha = 0.1f).toArgb().toLong(),
                                accent.toArgb().toLong(),
                                features,
                                null
                            )
                        }
                    }

                    // The sheet is drawn after the map in the same Box, so it overlays the map
                    // rather than sharing space with it.
                    Box(contentAlignment = Alignment.TopStart) {
                        // selection.values holds lists of features, and all of them are flattened
                        // together. Features whose "id" is missing or not a long are skipped, and
                        // repeats are removed with distinct, keeping the first order seen. For
                        // example, lists [5, 7] and [5] give selectedIds [5, 7].
                        MapView(
                            groups = mapGroups,
                            contentPadding = paddingValues,
                            onObjectsSelected = { selection ->
                                selectionCount++
                                selectedIds =
                                    selection.values.flatMap { featureList ->
                                        featureList.mapNotNull { feature ->
                                            feature.properties?.get("id")?.jsonPrimitive?.longOrNull
                                        }
                                    }.distinct()
                            }
                        )

                        // The sheet starts hidden and is moved only by the effect below, so no
                        // selection means no visible sheet.
                        val sheetState = rememberBottomSheetState(SheetDetent.Hidden)

                        // Keyed on the list and a selection counter, so each selection restarts
                        // the animation, even one equal to the last. An
                        // empty list hides the sheet, which is how onClose dismisses it.
                        LaunchedEffect(selectedIds, selectionCount) {
                            val detent = if (selectedIds.isEmpty()) {
                                SheetDetent.Hidden
                            } else {
                                SheetDetent.FullyExpanded
                            }
                            sheetState.animateTo(detent)
                        }

                        BottomSheet(
                            state = sheetState,
                            modifier = Modifier.fillMaxWidth().padding(top = paddingValues.calculateTopPadding()),
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                            backgroundColor = colorTheme.cardBackground,
                            contentColor = colorTheme.cardContent
                        ) {
                            CompositionLocalProvider(LocalContentColor provides colorTheme.cardContent) {
                                // The title counts selected ids, not matched programs, so it can
                                // be larger than the number of cards when an id has no matching
                                // item in the current result.
                                DefaultBottomSheetScaffold(
                                    title = "Выбрано: ${selectedIds.size}",
                                    onClose = { selectedIds = emptyList() }
                                ) {
                                    // The list becomes a set once per composition, so each
                                    // membership test in the filter does not scan the list.
                                    val selectedIdSet = selectedIds.toSet()
                                    val selectedItems =
                                        cityProgramWatchState.result?.items?.filter { it.id in selectedIdSet }
                                    val cardBorder = BorderStroke(1.dp, colorTheme.outline1)

                                    LazyColumn(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        contentPadding = PaddingValues(
                                            bottom = 16.dp + paddingValues.calculateBottomPadding()
                                        ),
                                        verticalArrangement = Arrangement.spacedBy(16.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // When there is no result, no items are emitted and the
                                        // column stays empty.
                                        selectedItems?.let {
                                            items(it) {
                                                // Each card opens the details screen for its own
                                                // program id.
                                                CityProgramCardView(
                                                    modifier = Modifier.padding(horizontal = 16.dp),
                                                    program = it,
                                                    stroke = cardBorder,
                                                    onClick = {
                                                        mainContent?.navigate(CityProgramDetailsScreen(it.id))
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
        }
    }
}
