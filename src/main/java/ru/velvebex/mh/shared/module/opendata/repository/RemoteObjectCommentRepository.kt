/*
 * Loads an object's comments for the held account from the open data API, one page per query, by
 * category and object ID.
 */
package ru.velvebex.mh.shared.module.opendata.repository

import ru.velvebex.mh.shared.api.data.toQueryResult
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.opendata.api.OpenDataApi
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Page

/**
 * Remote object comment repository.
 */
internal class RemoteObjectCommentRepository(
    val account: Account,
    val api: OpenDataApi
) : BaseRepository<ObjectComment>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<ObjectComment> {
        // Both CategoryId and ObjectId must be among the parameters; only Page is optional.
        val categoryId = parameters.getRequiredParameter<CategoryId>().categoryId
        val objectId = parameters.getRequiredParameter<ObjectId>().objectId
        // Zero-based, defaulting to 0 when no Page is given.
        val page = parameters.getParameter<Page>()?.page ?: 0
        // Comments are fetched through getRatings, with the page shifted to one-based, so Page 1
        // requests page 2.
        return api
            .getRatings(account.id, categoryId, objectId, page + 1)
            .toQueryResult(parameters)
    }
}
