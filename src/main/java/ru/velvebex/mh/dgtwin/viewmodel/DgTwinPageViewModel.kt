/*
 * Drives a page screen: one data source loads the page's metadata and a paged source loads its
 * passports, both keyed by the same category and page names. When page data arrives, the filters
 * of its first item, plus a locally built sort filter, are pushed into the filter model. Each
 * change to the active filter selection rebuilds the passport query. Passports load only after
 * configure has stored both names.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.dgtwin.DigitalTwinManager
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.SortOrder
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class DgTwinPageViewModel(application: Application) : AndroidViewModel(application) {
    private val manager: DigitalTwinManager = application.getRootManager().digitalTwin

    val page = DataSource(manager.page)
    val passports = PagingDataSource(manager.passport)
    val sortFilter: Category.Page.Filter = Category.Page.Filter.createSort(application)
    /**
     * The sort filter is hidden from the visible filters, but "Ascending" is preselected and
     * applied, so the selection starts with a sort value.
     */
    val filters = FiltersViewModel().also {
        it.setHiddenFilterIds(setOf(sortFilter.id))
        it.toggleOption(sortFilter.id, "Ascending")
        it.apply()
    }

    var categoryUrlName: String? = null
        private set
    var pageUrlName: String? = null
        private set

    init {
        viewModelScope.launch {
            page.state.mapNotNull { it.data?.firstOrNull() }.collect {
                filters.updateFilters(it.filters + sortFilter)
            }
        }
        viewModelScope.launch {
            filters.activeSelection.collect { updatePassportsQuery() }
        }
    }

    /**
     * Queries are reset only when either name differs from the stored one, so repeated calls with
     * the same names leave both sources as they are.
     */
    fun configure(categoryUrlName: String, pageUrlName: String) {
        val needUpdate = categoryUrlName != this@DgTwinPageViewModel.categoryUrlName
                || pageUrlName != this@DgTwinPageViewModel.pageUrlName
        this@DgTwinPageViewModel.categoryUrlName = categoryUrlName
        this@DgTwinPageViewModel.pageUrlName = pageUrlName
        if (needUpdate) {
            page.query = (Query(mapOf(
                "categoryUrlName" to categoryUrlName,
                "pageUrlName" to pageUrlName
            )))
            updatePassportsQuery()
        }
    }

    fun updatePassportsQuery() {
        // Returns without loading while configure has not yet stored both names, e.g. when a
        // selection change arrives first.
        val categoryUrlName = this@DgTwinPageViewModel.categoryUrlName ?: return
        val pageUrlName = this@DgTwinPageViewModel.pageUrlName ?: return

        // Takes the first selected option of the sort filter and falls back to Ascending when none
        // is selected.
        val sortBy = filters.activeSelection.value[sortFilter.id]
            ?.firstOrNull()
            ?.let { SortOrder.valueOf(it) }
            ?: SortOrder.Ascending

        val query = hashMapOf<String, Any>(
            "sortBy" to sortBy,
            "categoryUrlName" to categoryUrlName,
            "pageUrlName" to pageUrlName
        )
        // The "filters" key is added only when encoding yields a non-null value.
        filters.encodeParameters(setOf(sortFilter.id))?.let {
            query["filters"] = it
        }

        passports.query = Query(query)
        // Loading starts right after the query is replaced, so every rebuild requests a page for
        // the new sort and filter values.
        passports.loadNextPage()
    }

}
