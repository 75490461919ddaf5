/*
 * Supplies pages of administration notices to the shared paging logic in NewsWidgetViewModel,
 * turning each notice into a NewsItem, and starts fetching the first page as soon as it is
 * constructed.
 */
package ru.velvebex.mh.presentation.modules.news.viewmodel

import io.reactivex.Single
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class AdministrationNewsWidgetViewModel(root: RootManager) : NewsWidgetViewModel(root) {

    init {
        // Base-class fields are already initialised here; while this first request is pending,
        // loadIfNeeded and loadNextPage do nothing.
        loadNextPage()
    }

    override fun createLoadNextPageSingle(toDate: Long?): Single<List<NewsItem>> {
        val reqParams = hashMapOf("count" to "10")
        // The first page has no toDate, so "to" is omitted; later pages pass the last held item's
        // date, e.g. 5000 becomes "to"="5000".
        toDate?.let { reqParams["to"] = it.toString() }
        return root.client.getNotifications(root.preferences.tokenBearer, reqParams)
            .sanitize().map { resp ->
                resp.notices.map { gson ->
                    NewsItem(
                        id = gson.id,
                        imageUrl = gson.data.prevImage,
                        title = gson.data.title,
                        date = gson.lastModified
                    )
                }
            }
    }
}
