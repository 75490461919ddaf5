/*
 * Holds the construction works screen state. It builds one tab per configured module and tracks
 * the selected tab, map group, bottom sheet content and filter as Compose state. Selecting a map
 * group updates which tab is selected and sets each tab's group filter.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.ConstructionWorkModuleConfig
import ru.velvebex.mh.shared.viewmodel.AccountViewModel

class ConstructionWorksScreenViewModel(
        account: Account,
        city: Area.City,
        cityConfig: CityConfig,
        val isArchive: Boolean,
) : AccountViewModel(account) {
    enum class BottomSheetContent { LOADING, MAIN, FILTERS, SELECTION }

    /**
     * The construction works tab is added before the incidents tab, so it comes first whenever it
     * exists.
     */
    val moduleTabs: List<ModuleState<out WithId, out  WithLongId>> = buildList {
        val constructionWorkModule = cityConfig.findModule(CityConfig.Module.Kind.CONSTRUCTION_WORK)
        val incidentModule = cityConfig.findModule(CityConfig.Module.Kind.INCIDENT)
        // This defaults to true, so the incidents tab can still appear when there is no
        // construction works module.
        var combinedMode = true

        if (constructionWorkModule != null) {
            ConstructionsModuleState(
                    city = city,
                    module = constructionWorkModule,
                    registry = account.registry,
                    scope = viewModelScope,
                    isArchive = isArchive,
            ).run { add(this) }

            // A config that is not a ConstructionWorkModuleConfig, or any mode other than
            // "combined", turns combined mode off.
            combinedMode = (constructionWorkModule.config as? ConstructionWorkModuleConfig)?.mode == "combined"
        }

        // Incidents get their own tab only outside the archive and when construction works run in combined mode
        if (!isArchive && combinedMode && incidentModule != null) {
            IncidentsModuleState(
                    city = city,
                    module = incidentModule,
                    registry = account.registry,
                    scope = viewModelScope,
            ).run { add(this) }
        }
    }

    /**
     * The screen starts on the first tab.
     */
    var selectedModuleId: Long by mutableStateOf(moduleTabs.first().module.id)
    var selectedMapGroupId: String? by mutableStateOf(null)
    var bottomSheetContent by mutableStateOf(BottomSheetContent.LOADING)
    var selectedFilter by mutableStateOf<Filter?>(null)

    /**
     * This is true in the archive, or when the selected tab has applied filter options. An id that
     * matches no tab gives false through == true.
     */
    fun isSearchMode(): Boolean = isArchive
            || moduleTabs.firstOrNull { it.module.id == selectedModuleId }?.let { it.appliedFilterOptions.isNotEmpty() } == true

    fun changeSelectedModuleId(moduleId: Long) { selectedModuleId = moduleId }

    /**
     * Every tab is visited. A tab whose groups contain groupId becomes selected and filters by it,
     * and every other tab clears its filter. If several tabs hold the id, the last one visited
     * stays selected.
     */
    fun changeSelectedMapGroupId(groupId: String?) {
        selectedMapGroupId = groupId
        moduleTabs.forEach { moduleState ->
            moduleState.geoMapGroups.value.firstOrNull { it.id == groupId }?.run {
                selectedModuleId = moduleState.module.id
                moduleState.setMapGroupIdFilter(id)
            } ?: run {
                moduleState.setMapGroupIdFilter(null)
            }
        }
    }
}
