/*
 * Fetches dgtwin categories from the API client as a Single list. With a category url name in the
 * query, it requests that one category and wraps it in a list. Otherwise it requests all
 * categories and unwraps the response entity.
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

class CategoryRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteRepository<Category>(client, preferences) {

    companion object {
        const val PARAMETER_URL_NAME = "categoryUrlName"
    }

    override fun query(query: Query): Single<List<Category>> {
        // A missing key and a non-String value both become null through the safe cast, so either
        // case falls back to the full category list.
        val urlName = query[PARAMETER_URL_NAME] as? String
        return if (urlName != null) {
            client.getDgTwinCategory(token, urlName).sanitize().singleEntityToList()
        }
        else {
            client.getDgTwinCategories(token).sanitize().map { it.entity }
        }
    }

}
