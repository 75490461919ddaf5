/*
 * Narrows loaded pages of category objects to those matching a free-text search, without reloading
 * anything. Setting the model's searchQuery pushes the value to every existing CustomPage. Each
 * such page re-filters its raw result into mutableResult and notifies the parent model. Pages
 * created later copy the current query in onCreatePage.
 */
package ru.velvebex.mh.presentation.modules.opendata.viewmodel

import android.app.Application

import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class ObjectsPagingViewModel(application: Application) : PagingViewModel<CategoryObject>(application) {

    inner class CustomPage(query: Query) : Page(query) {

        var searchQuery: String? = null
            set(value) {
                if (value != field) {
                    field = value
                    // Refilters only once data has arrived and is non-empty; otherwise load
                    // applies the filter when the data comes in.
                    result?.let {
                        if (it.isNotEmpty()) {
                            mutableResult = filterItems(it).toMutableList()
                            notifyChanged()
                        }
                    }
                }
            }


        override fun filterItems(items: List<CategoryObject>): List<CategoryObject> {
            val query = this.searchQuery
            // A null or blank query keeps every item. Otherwise matching ignores case across
            // address, kind title or title, so "park" keeps an item titled "Central Park".
            return if (query.isNullOrBlank()) {
                items
            } else {
                val result = mutableListOf<CategoryObject>()
                items.forEach { item ->
                    if (item.address?.contains(query, true) == true
                        || item.kind?.title?.contains(query, true) == true
                        || item.title.contains(query, true)
                    ) {
                        result.add(item)
                    }
                }
                result
            }
        }
    }

    var searchQuery: String? = null
        set(value) {
            if (value != field) {
                field = value
                pages.forEach { page ->
                    if (page is CustomPage) {
                        page.searchQuery = this@ObjectsPagingViewModel.searchQuery
                    }
                }
            }
        }

    /**
     * Seeding the query here means pages appended while a search is active are filtered from their
     * first load.
     */
    override fun onCreatePage(query: Query): Page {
        return CustomPage(query).apply {
            this.searchQuery = this@ObjectsPagingViewModel.searchQuery
        }
    }
}
