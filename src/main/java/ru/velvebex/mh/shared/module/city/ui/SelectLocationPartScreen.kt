/*
 * Renders one step of picking a location, which is a city, district, street or building, and
 * reports the tapped item through onItemSelect. The chosen part and the parent ids decide which
 * Location class is queried and with which parameters, and rememberQueryWatcher loads it. The
 * search text then goes one of two ways. For districts and streets it is sent to the watcher as a
 * new Search parameter. For cities and buildings the results the watcher already loaded are
 * filtered locally into searchItems. The list shows those items and ends with a paging indicator
 * that asks for the next page once it is placed.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.module.city.data.toDistrict
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.repository.parameter.Search
import ru.velvebex.mh.shared.module.city.repository.parameter.StreetId
import ru.velvebex.mh.shared.module.claim.ui.create.types.ModernSearchField
import ru.velvebex.mh.shared.module.claim.ui.create.types.safeBottomPaddingItem
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.input_name_hint
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.PagingQueryWatcher
import ru.velvebex.mh.shared.viewmodel.rememberQueryWatcher

/**
 * Each part needs its parent ids, or requireNotNull throws during composition: DISTRICT needs
 * cityId, STREET needs districtId or cityId, and BUILDING needs streetId. CITY needs none, and
 * city is used only to add the city-as-district row.
 */
@Composable
fun SelectLocationPartScreen(
    onDismissRequest: () -> Unit,
    onItemSelect: (Location) -> Unit,
    part: LocationPart,
    city: Area.City?,
    cityId: Long?,
    districtId: Long?,
    streetId: Long?,
) {
    val scope = rememberCoroutineScope()
    // The state object is kept apart from the delegated var so that LaunchedEffect can be keyed on
    // the stable holder, not the string. That way the effect is not restarted on every keystroke,
    // and snapshotFlow sees the changes instead.
    val searchState = remember { mutableStateOf("") }
    var search by searchState
    // null means no locally filtered list exists, so the list falls back to the watcher's items.
    // Only the local-filter branch of the effect assigns it.
    var searchItems by remember { mutableStateOf<List<Location>?>(null) }

    // This is keyed on part and ids but not on search, so Search(search) captures only the text at
    // the moment of computing. Later edits reach the watcher through replaceParameter. Districts
    // ask for page 0 with Count(100), and streets ask for page 0 with no Count. For streets,
    // districtId wins over cityId, yet it is still wrapped as CityId.
    val (kClass, parameters) = remember<Pair<KClass<out Location>, List<Parameter>>>(part, cityId, districtId, streetId) {
        when (part) {
            LocationPart.CITY -> Area::class to emptyList()
            LocationPart.DISTRICT -> District::class to listOf(
                CityId(requireNotNull(cityId)),
                Page(0), Count(100), Search(search)
            )

            LocationPart.STREET -> Street::class to listOf(
                CityId(requireNotNull(districtId ?: cityId)),
                Page(0), Search(search)

            )

            LocationPart.BUILDING -> Building::class to listOf(
                StreetId(requireNotNull(streetId)),
            )
        }
    }

    val watcher = rememberQueryWatcher(kClass, parameters)

    // snapshotFlow emits the current text first and then each change.
    LaunchedEffect(searchState, part, watcher) {
        snapshotFlow { search }.run {
            // For CITY and BUILDING, combine refilters whenever either the text or the watcher's
            // result changes. collectLatest drops a pending update when a newer one arrives.
            when (part) {
                // The text must be idle for 1000 ms before it is used. Typing three letters within
                // that time triggers one replaceParameter with the final text. The initial value
                // also goes through after a quiet second.
                LocationPart.STREET, LocationPart.DISTRICT -> debounce(1000.milliseconds).collect { query ->
                    watcher.replaceParameter(Search(query))
                }

                else -> combine(
                    this,
                    watcher.flow
                ) { query, result ->
                    filterSearchLocationItems(result.result?.items.orEmpty(), query)
                }.collectLatest { searchItems = it }
            }
        }
    }

    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ModernSearchField(
                search,
                stringResource(Res.string.input_name_hint),
                { search = it },
                Modifier.weight(1f)
            )
            TextButton(
                content = { DismissButtonLabel() },
                colors = ButtonDefaults.textButtonColors(contentColor = LocalColorTheme.current.primaryText),
                onClick = onDismissRequest
            )
        }

        // For debounced parts, searchItems is never assigned, so server results from state.items
        // are shown directly.
        WatchContent(watcher.state.value, Modifier.fillMaxSize()) { state ->
            val items = searchItems ?: state.items
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Пока поиск пуст, первым пунктом показываем сам город в виде района
                if (search.isEmpty() && part == LocationPart.DISTRICT && city != null) {
                    // Shown only before any search text is typed, so the city itself can be picked
                    // as a district.
                    item(key = city.id) {
                        LocationPartItem(city.toDistrict(), onItemSelect)
                    }
                }
                // items is the filtered list, so a search with no matches shows the empty label.
                if (items.isEmpty()) {
                    item("_empty") {
                        EmptyListLabel()
                    }
                }

                // The layout is chosen from the class of the first unfiltered item. When the
                // watcher returned Areas, the filtered items are treated as Areas too, which holds
                // because the filter returns only Area copies for Area input.
                when (state.items.firstOrNull()?.let { it::class }) {
                    Area::class -> {
                        (items as List<Area>).forEach { area ->
                            stickyHeader(key = "area_${area.id}") {
                                Text(
                                    area.title,
                                    Modifier.padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 16.dp,
                                        bottom = 8.dp
                                    ),
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }
                            // Only the cities that survived filtering are listed under each area's
                            // sticky header, keyed by city id.
                            items(
                                area.cities.size,
                                key = { area.cities[it].id }
                            ) { index ->
                                LocationPartItem(area.cities[index], onItemSelect)
                            }
                        }
                    }

                    else -> items(
                        items.size,
                        key = { items[it].id!! }
                    ) { index ->
                        LocationPartItem(items[index], onItemSelect)
                    }
                }
                // Appended after the items so it sits at the bottom, and it loads more only when
                // scrolled near.
                nextPageIndicator(watcher, scope)
                safeBottomPaddingItem()
            }
        }
    }
}

/**
 * Does nothing for watchers that do not page. For a PagingQueryWatcher, the item stays while a
 * load is running or canLoadNext reports more pages, and it disappears after the last page.
 */
fun LazyListScope.nextPageIndicator(watcher: IWatcher<*>, scope: CoroutineScope) {
    if (watcher is PagingQueryWatcher<*>) {
        if (watcher.state.value.loading || watcher.canLoadNext()) {
            // The lazy list only composes and places items near the viewport. Placing this box
            // therefore means the user reached the end, and loadNextPage runs in the screen's
            // scope.
            item("__loading") {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                        // Как только индикатор попадает в раскладку, подгружаем следующую страницу
                        .onPlaced { scope.launch { watcher.loadNextPage() } },
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Walks the list recursively. An Area is kept only if at least one of its cities matches, and it
 * is copied with just those cities. Any other item is kept when its title contains the text,
 * ignoring case. An empty search keeps everything, because every title contains "". For example,
 * an area with cities "North" and "South" searched with "sou" becomes that area with ["South"]
 * only.
 */
fun filterSearchLocationItems(list: List<Location>, search: String): List<Location> {
    return list.mapNotNull { location ->
        @Suppress("UNCHECKED_CAST")
        when (location) {
            is Area -> filterSearchLocationItems((location.cities), search)
                .takeIf { it.isNotEmpty() }?.let { location.copy(cities = it as List<Area.City>) }

            else -> location.takeIf {
                it.title.contains(
                    search,
                    ignoreCase = true
                )
            }
        }
    }
}

/**
 * Draws one tappable row, with an optional faded parent line over the main name and a divider
 * below. A tap passes this exact location to onItemSelect.
 */
@Composable
fun LocationPartItem(location: Location, onItemSelect: (Location) -> Unit) {
    Column {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { onItemSelect(location) }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // A district's label is its parent's full name, and a street's is its city string,
            // with a blank city treated as none. Other types get no label.
            val parentLabel = when (location) {
                is District -> location.parent?.fullName
                is Street -> location.city?.ifBlank { null }
                else -> null
            }
            if (!parentLabel.isNullOrBlank()) {
                Text(
                    parentLabel,
                    color = LocalColorTheme.current.primaryText.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // A street joins prefix and title with a space and skips a null prefix, so "st." plus
            // "Main" gives "st. Main" and a null prefix gives "Main". Other types use fullName.
            // The result is recomputed only when location changes.
            val text = remember(location) {
                when (location) {
                    is Street -> listOfNotNull(
                        location.prefix,
                        location.title
                    ).joinToString(separator = " ")

                    else -> location.fullName
                }
            }

            Text(
                text,
                color = LocalColorTheme.current.primaryText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        HorizontalDivider(
            Modifier.padding(horizontal = 16.dp)
        )
    }
}
