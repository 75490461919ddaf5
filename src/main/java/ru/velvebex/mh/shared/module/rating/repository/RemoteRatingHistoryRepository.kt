/*
 * Serves the rating history of the injected account as repository query results, fetched through
 * RatingApi.
 */
package ru.velvebex.mh.shared.module.rating.repository

import ru.velvebex.mh.shared.api.data.toQueryResult
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.rating.api.RatingApi
import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteRatingHistoryRepository(
    val account: Account,
    val api: RatingApi,
) : BaseRepository<RatingHistoryItem>() {
    override suspend fun query(params: List<Parameter>): QueryResult<RatingHistoryItem> {
        // Every query sends a new request for account.id; the params are not sent to the API but
        // are passed to toQueryResult along with the response.
        return api
            .getRatingHistory(account.id)
            .toQueryResult(params)
    }
}
