/*
 * Supplies pages of news for one city to the shared paging logic in NewsWidgetViewModel, mapping
 * each article to a NewsItem; unlike the administration widget it does not load on construction,
 * so a caller must call loadIfNeeded or loadNextPage.
 */
package ru.velvebex.mh.presentation.modules.news.viewmodel

import io.reactivex.Single
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class CityNewsWidgetViewModel(root: RootManager) : NewsWidgetViewModel(root) {

    /**
     * Read once at construction, and 0 when no city is set; reassigning it does not clear items
     * already loaded, so later pages are appended to them.
     */
    var cityId: Long = root.cities.city?.extId ?: 0L

    override fun createLoadNextPageSingle(toDate: Long?): Single<List<NewsItem>> {
        val reqParams = hashMapOf("count" to "10")
        toDate?.let { reqParams["to"] = it.toString() }
        return root.client.getCityNews(root.preferences.tokenBearer, cityId, reqParams)
            .sanitize().map { resp ->
                resp.articles.map { gson ->
                    NewsItem(
                        id = gson.id,
                        imageUrl = gson.prevImage,
                        title = gson.title,
                        date = gson.date
                    )
                }
            }
    }
}
