/*
 * Holds the incident module's state for one city. It creates query watchers keyed by the city id
 * for init data, stats, map data and the paged incident list, plus a selected-items watcher that
 * starts with no parameters. Compose derived states read those watcher results to expose the total
 * count, the filters built from init data, an initial-loading flag and the map groups. Map clicks
 * and group choices push ids into the watchers. Applied filter options are turned into a
 * PublicIncidentsFilters that replaces the paging parameter.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.viewmodel.SearchResult
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.module.incident.data.IncidentMap
import ru.velvebex.mh.shared.module.incident.data.IncidentStats
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.module.incident.repository.PublicIncidentsFilters
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.viewmodel.PagingQueryWatcher
import ru.velvebex.mh.shared.viewmodel.QueryWatcher

class IncidentsModuleState(
    city: Area.City, module: CityConfig.Module, registry: RepositoryRegistry,
    scope: CoroutineScope
) : ModuleState<PublicIncident, IncidentInitData>(city, module, registry, scope) {
    override val hasArchiveButton = false
    override val initData: QueryWatcher<IncidentInitData>
    val stats: QueryWatcher<IncidentStats>
    override val mapData: QueryWatcher<IncidentMap>
    override val selectedItems: QueryWatcher<PublicIncident>

    override val items: PagingQueryWatcher<PublicIncident>

    /**
     * The count comes from the TotalItemsCount attribute of the paged result. It stays 0 until a
     * result arrives, or when that attribute is missing.
     */
    override val worksCount = derivedStateOf {
        items.state.value.result?.attributes
            ?.filterIsInstance<TotalItemsCount>()
            ?.firstOrNull()
            ?.itemsCount
            ?: 0
    }

    /**
     * Only the first init-data item is used. The list stays empty until init data has loaded.
     */
    override val filters = derivedStateOf {
        initData.state.value.result?.items?.firstOrNull()?.let {
            it.createFilters()
        } ?: emptyList()
    }

    /**
     * True while any of the four watchers is loading or has neither a result nor an error yet.
     * selectedItems is not in the list, so loading selected incidents never sets this flag.
     */
    override val isInitialLoading = derivedStateOf {
        listOf(initData, stats, mapData, items).any { watcher ->
            watcher.state.value.run {
                loading || (result == null && error == null)
            }
        }
    }

    override val geoMapGroups = derivedStateOf {
        val initData =
            initData.state.value.result?.items?.firstOrNull()?.let { it as? IncidentInitData }
        val mapData = mapData.state.value.result?.items?.firstOrNull()?.let { it as? IncidentMap }
        if (initData != null && mapData != null) {
            // Refresh init data when the map has groups it doesn't know
            if (mapData.groupedObjects.any { !initData.groupMap.containsKey(it.key.toLongOrNull() ?: -1L) }) {
                requestRefreshInitData()
            }
            mapData.toMapGroups(initData.groups)
        } else {
            emptyList()
        }
    }

    companion object {
        const val FILTER_STATUS = "status_id"
        const val FILTER_GROUP = "group_id"
        const val FILTER_ADDRESS = "address"
        const val FILTER_EXECUTOR = "executor"

        fun IncidentInitData.createFilters(): List<Filter> {
            return listOf(
                OptionsFilter("Статус", FILTER_STATUS, statuses),
                OptionsFilter("Тип", FILTER_GROUP, groups),
                AddressFilter("Адрес", FILTER_ADDRESS),
            )
        }
    }

    /**
     * The derivedStateOf lambdas above read these watchers. That works only because those lambdas
     * run on first read, which comes after this block has assigned them.
     */
    init {
        initData =
            QueryWatcher(registry, scope, IncidentInitData::class, listOf(CityId(city.id)))
        stats = QueryWatcher(registry, scope, IncidentStats::class, listOf(CityId(city.id)))
        mapData = QueryWatcher(registry, scope, IncidentMap::class, listOf(CityId(city.id)))
        items = PagingQueryWatcher(
            registry.getRepository(PublicIncident::class)!!,
            scope, listOf(CityId(city.id))
        )
        // This watcher starts with an empty parameter list. It gets ids only when selectObjects
        // replaces its parameter.
        selectedItems = QueryWatcher(
            registry, scope, PublicIncident::class,
            emptyList(), false
        )
    }

    override fun selectObjects(objects: List<GeoJsonObject.Feature>): Boolean {
        // Ids come from each feature's numeric "id" property. Features without one are skipped and
        // duplicates are removed. For example, ids 5, 5 and "x" give [5]. The parameter is
        // replaced even when the list is empty, and the method returns true only if at least one
        // id was found.
        val ids = objects.mapNotNull {
            it.properties?.get("id")?.jsonPrimitive?.longOrNull
        }.distinct()
        selectedItems.replaceParameter(LongIds(ids))
        return ids.isNotEmpty()
    }

    /**
     * A null groupId clears the group filter. A groupId that matches no option returns early,
     * leaving the filters and the list query unchanged.
     */
    override fun setMapGroupIdFilter(groupId: String?) {
        if (groupId != null) {
            val longGroupId = groupId.toLongOrNull()
            val filter = (filters.value
                .filterIsInstance<OptionsFilter>()
                .find { it.key == FILTER_GROUP }
                ?.options
                ?.find {
                    // Matching depends on the option id's type. "12" matches a Long id 12 or a
                    // String id "12". A non-numeric groupId can match only String ids.
                    when (val id = it.id) {
                        is Long -> longGroupId != null && id == longGroupId
                        is String -> id == groupId
                        else -> false
                    }
                }
                ?: return)
            appliedFilterOptions[FILTER_GROUP] = listOf(filter)
        } else {
            appliedFilterOptions[FILTER_GROUP] = emptyList()
        }
        onAppliedFiltersChanged()

    }

    override fun onAppliedFiltersChanged() {
        // Address results that carry a building become house ids. The rest become street ids.
        val (addressWithBuilding, addressWithoutBuilding) = (appliedFilterOptions[FILTER_ADDRESS]
            ?: emptyList()).filterIsInstance<SearchResult>()
            .partition { it.building != null }
        // Only the first status id and the first group id are sent. Empty street or house lists
        // become null.
        val ids = PublicIncidentsFilters(
            statusId = appliedFilterOptions[FILTER_STATUS]?.extractLongIds()?.firstOrNull(),
            groupId = appliedFilterOptions[FILTER_GROUP]?.extractLongIds()?.firstOrNull(),
            streetIds = addressWithoutBuilding.mapNotNull { it.street?.id }.ifEmpty { null },
            houseIds = addressWithBuilding.mapNotNull { it.building?.id }.ifEmpty { null }
        )
        items.replaceParameter(ids)
    }

}
