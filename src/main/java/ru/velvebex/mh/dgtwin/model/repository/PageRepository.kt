/*
 * Returns pages of a dgtwin category. When the query names a page, that one page comes back
 * wrapped in a list. Otherwise every page of the category is taken from the category endpoint.
 */
package ru.velvebex.mh.dgtwin.model.repository

import io.reactivex.Single
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteRepository
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize
import ru.velvebex.mh.presentation.modules.opendata.model.singleEntityToList

class PageRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteRepository<Category.Page>(client, preferences) {

    companion object {
        const val PARAMETER_CATEGORY_URL_NAME = "categoryUrlName"
        const val PARAMETER_PAGE_URL_NAME = "pageUrlName"
    }

    override fun query(query: Query): Single<List<Category.Page>> {
        val categoryUrlName = query.required<String>(PARAMETER_CATEGORY_URL_NAME)
        val pageUrlName = query.optional<String>(PARAMETER_PAGE_URL_NAME)
        // Both branches need categoryUrlName, and only the presence of the page url name decides
        // which endpoint is called.
        return if (pageUrlName != null) {
            client.getDgTwinPage(token, categoryUrlName, pageUrlName).sanitize().singleEntityToList()
        }
        else {
            // A category whose pages field is null yields an empty list rather than null, so
            // callers of this branch always get a list.
            client.getDgTwinCategory(token, categoryUrlName).sanitize().map { it.entity.pages ?: emptyList() }
        }
    }

}
