/*
 * Loads passports of a dgtwin category in one of three modes chosen by the query: one passport by
 * item id, a batch by a collection of ids, or a paged listing delegated to RemoteListRepository.
 * Paged requests are built in onCreateObservable. It turns the page index, filters and sort order
 * into API arguments and adapts each listed passport for mobile.
 */
package ru.velvebex.mh.dgtwin.model.repository

import io.reactivex.Observable
import io.reactivex.Single
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.dgtwin.model.SortOrder
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteListRepository
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize
import ru.velvebex.mh.presentation.modules.opendata.model.singleEntityToList

class PassportRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteListRepository<Passport>(client, preferences) {

    companion object {
        // Обязательные
        const val PARAMETER_CATEGORY_URL_NAME = "categoryUrlName"

        // Опциональные
        const val PARAMETER_PAGE_URL_NAME = "pageUrlName"
        const val PARAMETER_SORT_BY = "sortBy"
        const val PARAMETER_FILTERS = "filters"

        // Два специальных параметра, которые лучше не юзать
        const val PARAMETER_ITEM_ID = "itemId"
        const val PARAMETER_ITEM_IDS = "itemIds"

        const val SORT_BY_ASC = "sort=asc"
        const val SORT_BY_DESC = "sort=desc"

        const val SORT_BY_NAME_ASC = "name=asc"
        const val SORT_BY_NAME_DESC = "name=desc"
    }

    override fun query(query: Query): Single<List<Passport>> {
        // This is a plain cast, so the category url name must be present as a String in every
        // mode, including both item-id modes.
        val categoryUrlName = query[PARAMETER_CATEGORY_URL_NAME] as String
        val itemIds = query[PARAMETER_ITEM_IDS] as? Collection<*>

        val itemId = query[PARAMETER_ITEM_ID] as? String
        // itemId is checked before itemIds, so a query carrying both loads only the single
        // passport.
        if (itemId != null) {
            // Unlike the batch branch, this cast has no question mark, so pageUrlName is mandatory
            // for a single passport.
            val pageUrlName = query[PARAMETER_PAGE_URL_NAME] as String
            return client.getDgTwinPassport(token, categoryUrlName, pageUrlName, itemId)
                .sanitize()
                .singleEntityToList()
        }
        else if (itemIds != null) {
            val pageUrlName = query[PARAMETER_PAGE_URL_NAME] as? String
            // Ids of any type are sent as their toString values, so 42 becomes "42". pageUrlName
            // may be null in this mode.
            return client.getDgTwinPassports(token, categoryUrlName, pageUrlName, itemIds.map { it.toString() })
                .sanitize()
                .map { response -> response.entity }
        }
        else {
            return super.query(query)
        }
    }

    override fun onCreateObservable(query: Query): Observable<ListResponse<Passport>> {
        val categoryUrlName = query[PARAMETER_CATEGORY_URL_NAME] as String
        val pageUrlName = query[PARAMETER_PAGE_URL_NAME] as String
        // The query page is zero-based while the API gets a one-based page: a missing page sends
        // 1, and page 2 sends 3.
        val page = (query.int("page") ?: 0) + 1
        val filters = query.optional<String>(PARAMETER_FILTERS)
        // A SortOrder is mapped to its fixed parameter string, a String is passed through as is,
        // and any other value sends no sort.
        val sortBy: String? = when (val sortByValue = query[PARAMETER_SORT_BY]) {
            is SortOrder -> getSortByParameterValue(sortByValue)
            is String -> sortByValue
            else -> null
        }

        return client.getDgTwinPassports(token, categoryUrlName, pageUrlName, page, sortBy, filters)
            .map {
                // A response without a body is returned unchanged. Otherwise the list is rebuilt,
                // keeping each original passport when adaptForMobile returns null.
                val response = it.response ?: return@map it
                ListResponse(
                    ListResponse.Response(
                        response.total,
                        response.count,
                        response.list.map { passport ->
                            passport.adaptForMobile() ?: passport
                        })
                ).apply {
                    // The ListResponse is newly built, so errorCode, message and status are copied
                    // from the original response to keep them.
                    errorCode = it.errorCode
                    message = it.message
                    status = it.status
                }
            }
    }

    private fun getSortByParameterValue(sortOrder: SortOrder): String = when (sortOrder) {
        SortOrder.Ascending -> SORT_BY_ASC
        SortOrder.Descending -> SORT_BY_DESC
        SortOrder.AscendingName -> SORT_BY_NAME_ASC
        SortOrder.DescendingName -> SORT_BY_NAME_DESC
    }

}
