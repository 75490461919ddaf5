/*
 * Backs a category screen with a filter panel and a category data source. The sort filter is added
 * to the panel with "Ascending" chosen and applied at once. Setting `categoryUrlName` rebuilds the
 * source's query, which starts a new load.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class DgTwinCategoryViewModel(application: Application) : AndroidViewModel(application) {
    private val manager = application.getRootManager().digitalTwin
    val sortFilter = Category.Page.Filter.createSort(application)
    val filters = FiltersViewModel().apply {
        updateFilters(listOf(sortFilter))
        toggleOption(sortFilter.id, "Ascending")
        apply()
    }
    val category = DataSource(manager.category)

    var categoryUrlName: String? = null
        set(value) {
            // Assigning the same name again causes no reload; null clears the query and resets the
            // source to its empty state.
            if (value != field) {
                field = value
                category.query = value?.let {
                    Query(
                        mapOf(
                            "categoryUrlName" to value
                        )
                    )
                }
            }
        }
}
