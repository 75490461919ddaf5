/*
 * Holds the state of a city's construction-works module. It uses three query watchers bound to the
 * city id: one for init data (statuses, categories, executors), one for map data and one for the
 * paged list of works. From these it derives map groups, filters, counts and a loading flag.
 * Applied filter options are turned into a ConstructionWorksFilters parameter, which replaces the
 * paged query's parameter each time the filters change. Map selections feed feature ids into a
 * separate watcher that starts idle, and the archive flag fixes the query type.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.constructionworks.data.Category
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksMap
import ru.velvebex.mh.shared.module.constructionworks.repository.ConstructionWorksFilters
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.attribute.UnreadItemsCount
import ru.velvebex.mh.shared.repository.parameter.StringIds
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.viewmodel.PagingQueryWatcher
import ru.velvebex.mh.shared.viewmodel.QueryWatcher

class ConstructionsModuleState(
    city: Area.City,
    module: CityConfig.Module,
    registry: RepositoryRegistry,
    scope: CoroutineScope,
    private val isArchive: Boolean,
) : ModuleState<ConstructionWork, ConstructionWorksInitData>(city, module, registry, scope),
    ModuleStateWithNotifications {

    override val mapData = QueryWatcher(registry, scope, ConstructionWorksMap::class, listOf(CityId(city.id)))
    override val initData = QueryWatcher(registry, scope, ConstructionWorksInitData::class, listOf(CityId(city.id)))
    /**
     * Stays empty until both watchers have a first item. The refresh request is made inside the
     * derivation, and grouping still runs on the categories already known.
     */
    override val geoMapGroups: State<List<MapGroup>> = derivedStateOf {
        val data = initData.state.value.result?.items?.firstOrNull()
        val map = mapData.state.value.result?.items?.firstOrNull()
        if (data != null && map != null) {
            // The map references a category unknown to the init data, so the init data is stale
            if (map.groupedObjects.isNotEmpty()) {
                for (item in map.groupedObjects) {
                    if (!data.categoryMap.containsKey(item.key)) {
                        requestRefreshInitData()
                        // One missing key is enough, so the loop stops and asks for only one
                        // refresh per evaluation.
                        break
                    }
                }
            }
            map.toMapGroups(data.categories)
        } else {
            emptyList()
        }
    }
    /**
     * The non-null assertion throws if the registry has no repository for ConstructionWork. The
     * filter parameter is built once here from the options applied at construction, and later
     * changes go through onAppliedFiltersChanged.
     */
    override val items = PagingQueryWatcher(
        registry.getRepository(ConstructionWork::class)!!,
        scope,
        listOf(CityId(city.id), createFiltersQueryParameter())
    )
    /**
     * Built with initialStartWatching = false. It gets its ids only when selectObjects replaces
     * its parameter with a StringIds list.
     */
    override val selectedItems = QueryWatcher(registry, scope, ConstructionWork::class, listOf(CityId(city.id)),
        initialStartWatching = false)
    override val filters: State<List<Filter>> = derivedStateOf {
        initData.state.value.result?.items?.firstOrNull()?.createFilters() ?: emptyList()
    }
    /**
     * Reads the TotalItemsCount attribute of the paged result. It falls back to 0 while nothing
     * has loaded or when that attribute is absent.
     */
    override val worksCount: State<Int> = derivedStateOf {
        items.state.value.result?.attributes
            ?.filterIsInstance<TotalItemsCount>()
            ?.firstOrNull()
            ?.itemsCount
            ?: 0
    }
    /**
     * Same lookup as worksCount, but for the UnreadItemsCount attribute.
     */
    override val notificationsCount: State<Int> = derivedStateOf {
        items.state.value.result?.attributes
            ?.filterIsInstance<UnreadItemsCount>()
            ?.firstOrNull()
            ?.unreadCount
            ?: 0
    }
    override val notificationsEnabled: MutableState<Boolean> = mutableStateOf(false)
    /**
     * A watcher counts as loading while its flag is set or while it has neither a result nor an
     * error, so an error ends initial loading for that watcher. selectedItems is not checked.
     */
    override val isInitialLoading: State<Boolean> = derivedStateOf {
        listOf(initData, mapData, items).any {
            val value = it.state.value
            value.loading || (value.result == null && value.error == null)
        }
    }

    override val hasArchiveButton: Boolean
        get() = !isArchive

    override suspend fun setNotificationsEnabled(enabled: Boolean): Result<Boolean> =
        Result.failure(NotImplementedError())

    override suspend fun markAllAsRead(): Result<String> =
        Result.failure(NotImplementedError())

    fun isArchive(): Boolean = isArchive

    /**
     * Takes each feature's "id" property as primitive content, drops features without one and
     * removes duplicates. For example, ids "a", "a" and a missing id give ["a"] and return true.
     */
    override fun selectObjects(objects: List<GeoJsonObject.Feature>): Boolean {
        val selected = objects
            .mapNotNull { it.properties?.get("id")?.jsonPrimitive?.contentOrNull }
            .distinct()
        selectedItems.replaceParameter(StringIds(selected))
        return selected.isNotEmpty()
    }

    /**
     * A non-null id is applied only if the category filter has an option with that id. An unknown
     * id changes neither the filters nor the query, while null clears the category selection.
     */
    override fun setMapGroupIdFilter(groupId: String?) {
        if (groupId != null) {
            filters.value
                .filterIsInstance<OptionsFilter>()
                .find { it.key == FILTER_CATEGORY }
                ?.options
                ?.find{ it.id == groupId }
                ?.let {
                    appliedFilterOptions[FILTER_CATEGORY] = listOf(it)
                    onAppliedFiltersChanged()
                }
        } else {
            appliedFilterOptions[FILTER_CATEGORY] = emptyList()
            onAppliedFiltersChanged()
        }
    }

    /**
     * The paged watcher gets a parameter rebuilt from the current appliedFilterOptions.
     */
    override fun onAppliedFiltersChanged() {
        items.replaceParameter(createFiltersQueryParameter())
    }

    /**
     * Returns null without asking for a refresh while init data has not loaded. An unknown id also
     * returns null, but first asks for fresh init data.
     */
    fun getCategory(categoryId: String): Category? {
        var category: Category? = null
        initData.state.value.result?.items?.firstOrNull()?.let {
            category = it.categoryMap[categoryId]
            if (category == null) {
                requestRefreshInitData()
            }
        }
        return category
    }

    /**
     * Because of erasure, the cast checks only that the entry is a List. A missing or non-list
     * entry gives null for that field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createFiltersQueryParameter() = ConstructionWorksFilters(
        type = if (isArchive) "archive" else "active",
        statusIds = (appliedFilterOptions[FILTER_STATUS] as? List<WithId>)?.extractStringIds(),
        categoryIds = (appliedFilterOptions[FILTER_CATEGORY] as? List<WithId>)?.extractStringIds(),
        executorIds = (appliedFilterOptions[FILTER_EXECUTOR] as? List<WithId>)?.extractStringIds(),
    )

    companion object {
        const val FILTER_STATUS = "status"
        const val FILTER_CATEGORY = "category"
        const val FILTER_EXECUTOR = "executor"

        // The keys match the constants read by createFiltersQueryParameter, so the options chosen
        // in these filters flow straight into the query.
        fun ConstructionWorksInitData.createFilters(): List<Filter> = listOf(
            OptionsFilter(
                title = "Статус",
                key = FILTER_STATUS,
                options = statuses
            ),
            OptionsFilter(
                title = "Категория",
                key = FILTER_CATEGORY,
                options = categories
            ),
            OptionsFilter(
                title = "Исполнитель",
                key = FILTER_EXECUTOR,
                options = executors
            ),
        )
    }
}
