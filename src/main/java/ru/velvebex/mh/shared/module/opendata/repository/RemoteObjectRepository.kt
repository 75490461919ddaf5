/*
 * Loads objects of one category for the current account from the open-data API and wraps them in a
 * QueryResult that carries the original parameters. It either fetches a page of objects or fetches
 * each object whose id was given.
 */
package ru.velvebex.mh.shared.module.opendata.repository

import ru.velvebex.mh.shared.api.data.toQueryResult
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.opendata.api.OpenDataApi
import ru.velvebex.mh.shared.module.opendata.data.Object
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteObjectRepository(
    val account: Account,
    val api: OpenDataApi,
): BaseRepository<Object>() {
    /**
     * A LongIds parameter switches from paged listing to fetching by id, and the Page parameter is
     * read only when no ids are given. For example, with neither parameter present, the page
     * defaults to 0 and page 1 is requested.
     */
    override suspend fun query(parameters: List<Parameter>): QueryResult<Object> {
        val categoryId = parameters.getRequiredParameter(CategoryId::class).categoryId
        val ids = parameters.getParameter(LongIds::class)?.ids
        return if (ids == null) {
            // Pages are zero-based here, the API expects one-based page numbers
            (parameters.getParameter(Page::class)?.page ?: 0)
                .let { api.getObjects(account.id, categoryId, it + 1) }
                .toQueryResult(parameters)
        } else {
            // Makes one getObject call per id, one after another in list order. An empty id list
            // makes no calls and returns an empty result.
            QueryResult(parameters, ids.map { api.getObject(account.id, categoryId, it).response })
        }
    }
}
