/*
 * Renders a map of claims for the current city, with a group filter and a bottom sheet that lists
 * the claims picked on the map. The ClaimMapData watcher, queried by city id, supplies the groups.
 * Once they arrive, an options field keyed "group" is added to the shared filters form. The group
 * ids chosen in that field decide which map groups MapView draws. Picking objects on the map fills
 * a list of claim ids, which opens the sheet and drives a paged Claim query. Tapping a card opens
 * ClaimDetailsScreen.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.composables.core.BottomSheet
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.ui.FormFieldModalBottomSheet
import ru.velvebex.mh.shared.entity.form.ui.LegacyFilterRow
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.data.ClaimMapData
import ru.velvebex.mh.shared.module.claim.ui.ClaimPreview
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapView
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.pagingItems

// ============================================================================
// UI СТРАНИЦЫ
// ============================================================================

/** Экран карты сообщений с фильтром по типу сообщений. */
@Serializable
class ClaimMapScreen : Screen {
    @Composable
    override fun Content() {
        // Both mainContentState and cityConfig may be null. Navigation and the city parameter are
        // written with that in mind.
        val mainContentState = LocalMainContent.current
        val theme = LocalColorTheme.current
        val cityConfig = LocalCityConfig.current

        val entity = rememberViewModelEntity()
        // The form is looked up under the key "filters", and the lambda builds one only when none
        // exists. Recompositions therefore reuse the same form and keep its selections.
        val filtersForm = entity.getOrCreate(FormComponent::class, "filters") {
            FormComponent()
        }

        val claimWatcher = entity.getWatcherComponent(Claim::class)
        // With no city config, listOfNotNull yields an empty parameter list, so the query carries
        // no CityId at all.
        val claimMapDataWatcher = entity.getWatcherComponent(ClaimMapData::class)
            .get(listOfNotNull(cityConfig?.let { CityId(it.cityId) }))

        // Only the first item of the result is used. It is null until a result with at least one
        // item arrives.
        val data = claimMapDataWatcher.result?.items?.firstOrNull()

        if (data != null) {
            // The effect is keyed on data, so it runs again only when a different data object
            // arrives. Groups are sorted by title, and a null title sorts as an empty string,
            // which puts it first. The "group" key is the one read back when the map groups are
            // filtered below.
            LaunchedEffect(data) {
                filtersForm.add(
                    OptionsField(
                        "Тип сообщений",
                        data.groups.values.sortedBy { it.title ?: "" },
                        0,
                        false,
                        "group"
                    )
                )
            }
        }

        // Everything composed inside this block can reach the same entity through LocalEntity.
        CompositionLocalProvider(LocalEntity provides entity) {
            FormFieldModalBottomSheet(filtersForm)

            Scaffold(
                topBar = {
                    Column(
                        modifier = Modifier.background(theme.darkBackground),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LegacyTopAppBar("Карта сообщений", Color.Transparent, theme.darkContent)
                        // The filter row and the modal sheet above both take the same filtersForm,
                        // so a choice made in one shows up in the other.
                        LegacyFilterRow(
                            filtersForm,
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        )
                    }
                },
                containerColor = theme.darkBackground,
                contentColor = theme.darkContent
            ) { paddingValues ->
                ru.velvebex.mh.shared.ui.WatchContent(
                    state = claimMapDataWatcher,
                    modifier = Modifier.fillMaxSize()
                ) { result ->
                    val selected = (filtersForm.get("group") as? OptionsField<ClaimMapData.Group>)?.activeValue?.value?.map { it.id.toString() }?.toSet()
                        ?: emptySet()
                    // Group ids are turned into strings to match the map groups' ids. If the field
                    // is missing, the cast fails, or nothing is chosen, the set is empty and every
                    // group passes. For example, with {"3"} selected, only the map group whose id
                    // is "3" is kept.
                    val mapGroups = result.items.firstOrNull()?.mapGroups?.filter { selected.isEmpty() || selected.contains(it.id) }

                    // Both values go through rememberSaveable, so the picked ids and the counter
                    // survive state restoration. selectionCount is read only as an effect key.
                    var ids by rememberSaveable { mutableStateOf(emptyList<Long>()) }
                    var selectionCount by rememberSaveable { mutableStateOf(0) }
                    Box(contentAlignment = Alignment.TopStart) {
                        // The callback's values are lists of map objects. Objects without a
                        // numeric "id" property are dropped, and duplicates across lists are
                        // removed. For example, lists [5, 7] and [5, none] give ids [5, 7] and add
                        // one to selectionCount.
                        MapView(
                            groups = mapGroups,
                            contentPadding = paddingValues,
                            onObjectsSelected = {
                                selectionCount++
                                // id сообщений из свойств выбранных объектов карты
                                ids = it.values.flatMap { it.mapNotNull { it.properties?.get("id")?.jsonPrimitive?.longOrNull } }.distinct()
                            }
                        )

                        // The sheet starts hidden and stays hidden until the effect below moves
                        // it.
                        val sheetState = rememberBottomSheetState(SheetDetent.Hidden)
                        // The sheet position follows ids and each selection, even one equal to the
                        // last. Any non-empty list expands the sheet, and clearing the list hides it.
                        // This is why the close button only needs to reset ids.
                        LaunchedEffect(ids, selectionCount) {
                            sheetState.animateTo(if (ids.isNotEmpty()) SheetDetent.FullyExpanded else SheetDetent.Hidden)
                        }

                        // Top padding equal to the scaffold's top inset keeps the fully expanded
                        // sheet below the app bar and the filter row.
                        BottomSheet(
                            state = sheetState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = paddingValues.calculateTopPadding()),
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                            backgroundColor = theme.cardBackground,
                            contentColor = theme.cardContent
                        ) {
                            CompositionLocalProvider(LocalContentColor provides theme.cardContent) {
                                // The title counts the distinct ids picked on the map, not the
                                // claims loaded for them.
                                DefaultBottomSheetScaffold(
                                    title = "Выбрано: ${ids.size}",
                                    onClose = { ids = emptyList() },
                                ) {
                                    // One shape and one border object are shared by every card in
                                    // the list.
                                    val shape = RoundedCornerShape(16.dp)
                                    val border = BorderStroke(1.dp, theme.outline1)

                                    // The bottom padding adds the scaffold's bottom inset to 16
                                    // dp, so the last card can scroll clear of it.
                                    LazyColumn(
                                        modifier = Modifier.fillMaxSize(),
                                        contentPadding = PaddingValues(bottom = 16.dp + paddingValues.calculateBottomPadding()),
                                        verticalArrangement = Arrangement.spacedBy(16.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Claims are requested by the picked ids, starting at page
                                        // 0. Because of the safe call, a tap does nothing when no
                                        // main content state is provided.
                                        pagingItems(claimWatcher, listOf(LongIds(ids), Page(0))) { _, item ->
                                            Surface(
                                                onClick = {
                                                    mainContentState?.navigate(
                                                        ClaimDetailsScreen(
                                                            item.id
                                                        )
                                                    )
                                                },
                                                modifier = Modifier.padding(horizontal = 16.dp),
                                                shape = shape,
                                                color = theme.cardBackground,
                                                contentColor = theme.cardContent,
                                                border = border
                                            ) {
                                                // Padding is set on the top and both sides only,
                                                // with none at the bottom.
                                                ClaimPreview(
                                                    item,
                                                    true,
                                                    Modifier.fillMaxWidth()
                                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)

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
