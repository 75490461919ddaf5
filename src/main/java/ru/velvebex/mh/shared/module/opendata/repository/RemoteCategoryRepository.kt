/*
 * Loads categories for the held account from the open data API, one page per query, as a query
 * result.
 */
package ru.velvebex.mh.shared.module.opendata.repository

import ru.velvebex.mh.shared.api.data.toQueryResult
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.opendata.api.OpenDataApi
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.Page

/**
 * Remote category repository.
 */
internal class RemoteCategoryRepository(
    val account : Account,
    val api: OpenDataApi
) : BaseRepository<Category>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<Category> {
        // Page is optional and zero-based; when it is absent, it counts as 0.
        val page = parameters.getParameter<Page>()?.page ?: 0
        // The API counts pages from 1, so Page 0 requests page 1 and Page 2 requests page 3.
        return api.getCategories(account.id, page + 1).toQueryResult(parameters)
    }
}
