/*
 * Defines the shared base for city module screens. Filter choices live in two snapshot maps: the
 * draft the user edits, and the applied set that drives queries. applyFilterOptions moves the
 * draft into the applied set and then calls the subclass's onAppliedFiltersChanged, which rebuilds
 * its queries. Subclasses supply the watchers, derived states and map selection handling.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.CoroutineScope
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.data.WithId
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.core.data.MapData
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.viewmodel.IWatcher
import ru.velvebex.mh.shared.viewmodel.Sync

abstract class ModuleState<T, D>(
    val city: Area.City,
    val module: CityConfig.Module,
    val registry: RepositoryRegistry,
    val scope: CoroutineScope
) {
    /**
     * Both maps are keyed by filter key. Their values hold the chosen option objects.
     */
    val appliedFilterOptions = mutableStateMapOf<String, List<Any>>()
    val selectedFilterOptions = mutableStateMapOf<String, List<Any>>()

    abstract val hasArchiveButton: Boolean

    abstract val worksCount: State<Int>
    abstract val filters: State<List<Filter>>
    abstract val initData: IWatcher<D>
    abstract val mapData: IWatcher<out MapData>
    abstract val geoMapGroups: State<List<MapGroup>>
    abstract val items: IWatcher<T>
    abstract val selectedItems: IWatcher<T>

    /**
     * Replaces initData's parameter with a new Sync().
     */
    fun requestRefreshInitData() {
        initData.replaceParameter(Sync())
    }

    /**
     * Clearing the draft and then applying empties the applied filters and triggers
     * onAppliedFiltersChanged.
     */
    fun clearFilters() {
        selectedFilterOptions.clear()
        applyFilterOptions()
    }

    abstract fun onAppliedFiltersChanged()

    /**
     * The draft is cleared after copying, so selectedFilterOptions stays empty until
     * resetSelectedFilterOptions refills it.
     */
    fun applyFilterOptions() {
        appliedFilterOptions.clear()
        appliedFilterOptions.putAll(selectedFilterOptions)
        selectedFilterOptions.clear()
        onAppliedFiltersChanged()
    }

    /**
     * Discards unapplied draft edits by copying the applied options back.
     */
    fun resetSelectedFilterOptions() {
        selectedFilterOptions.clear()
        selectedFilterOptions.putAll(appliedFilterOptions)
    }

    abstract fun selectObjects(objects: List<GeoJsonObject.Feature>): Boolean
    abstract fun setMapGroupIdFilter(groupId: String?)

    abstract val isInitialLoading: State<Boolean>

    companion object {
        // WithStringId is checked before WithId. Other WithId ids are converted with toString, and
        // any other value is dropped.
        fun Iterable<*>.extractStringIds() = mapNotNull {
            when (it) {
                is WithStringId -> it.id
                is WithId -> it.id.toString()
                else -> null
            }
        }

        // A WithId whose id text is not a number is dropped. For example, 7 becomes 7L while "abc"
        // is skipped.
        fun Iterable<*>.extractLongIds() = mapNotNull {
            when (it) {
                is WithLongId -> it.id
                is WithId -> it.id.toString().toLongOrNull()
                else -> null
            }
        }
    }
}
