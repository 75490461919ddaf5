/*
 * Filters the digital twin's categories and their pages by a free-text query and publishes the
 * matches with the matched text highlighted. A coroutine reruns the search on every category state
 * emission, and setting searchQuery reruns it too, so results follow both new data and new input.
 * Each run posts a pair of category matches and page matches to searchResult.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.dgtwin.DigitalTwinManager
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchCategoryItem
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchPageItem
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class DgTwinSearchCategoriesViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application = application

    private val manager: DigitalTwinManager = getRootManager(application).digitalTwin

    val categories = DataSource<Category>(
        manager.category, Query()
    )

    /**
     * Each assignment recomputes the results at once on the caller's thread.
     */
    var searchQuery: String = ""
        set(value) {
            field = value
            updateSearchResult()
        }

    val searchResult = MutableLiveData<Pair<List<SearchCategoryItem>, List<SearchPageItem>>>()


    init {
        // The collector lives as long as viewModelScope and reruns the search each time new
        // category data arrives.
        viewModelScope.launch {
            categories.state.collect {
                updateSearchResult()
            }
        }
    }

    private fun updateSearchResult() {
        val categoryItems = ArrayList<SearchCategoryItem>()
        val pages = ArrayList<SearchPageItem>()

        // Categories not loaded yet count as an empty list, which gives empty results.
        val src = categories.state.value.data ?: listOf()
        val query = searchQuery.trim()

        // A blank or whitespace-only query posts two empty lists, not every item.
        if (query.isEmpty()) {
            searchResult.postValue(categoryItems to pages)
            return
        }

        val queryStyle = SpanStyle(color = Color(ContextCompat.getColor(app, R.color.colorAccent)))
        fun makeSearchString(query: String, queryStyle: SpanStyle, s: String): AnnotatedString? {
            // Only the first case-insensitive occurrence is styled. Query "park" in "Central Park"
            // gives ins 8, so characters 8 to 12 are highlighted.
            val ins = s.indexOf(query, ignoreCase = true)
            if (ins < 0) return null
            return buildAnnotatedString {
                append(s)
                addStyle(queryStyle, ins, ins + query.length)
            }
        }

        for (category in src) {
            // Check category name
            category.name?.let { name ->
                name.name?.let { searchString ->
                    val searchStringAnnotated = makeSearchString(query, queryStyle, searchString)
                    val urlName = name.urlName
                    // A matching category without urlName is skipped, since the item could not be
                    // opened.
                    if(searchStringAnnotated != null && urlName != null) {
                        categoryItems.add(SearchCategoryItem(urlName, searchStringAnnotated))
                    }
                }
            }

            // Check pages
            category.pages?.let { categoryPages ->
                for (page in categoryPages) {
                    // Check page name
                    page.name?.let { pageName ->
                        pageName.name?.let { searchString ->
                            val searchStringAnnotated = makeSearchString(query, queryStyle, searchString)
                            val pageIdentity = page.identity
                            // Pages are matched on their own name, independent of whether their
                            // category matched. Pages without identity are skipped.
                            if (searchStringAnnotated != null && pageIdentity != null) {
                                // The page item's subtitle is its category's plain name, or empty
                                // text when the category has none.
                                pages.add(SearchPageItem(
                                    pageIdentity,
                                    searchStringAnnotated,
                                    category.name?.name?.let { AnnotatedString(it) } ?: AnnotatedString("")
                                ))
                            }
                        }
                    }
                }
            }
        }
        // Both lists keep source order; postValue lets LiveData deliver them on the main thread
        // even when this runs elsewhere.
        searchResult.postValue(categoryItems to pages)
    }

}
