/*
 * Fetches the injected account's rating summary from RatingApi and returns it as a one-item query
 * result.
 */
package ru.velvebex.mh.shared.module.rating.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.rating.api.RatingApi
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteRatingSummaryRepository(
    val account: Account,
    val api: RatingApi,
) : BaseRepository<RatingSummary>() {

    override suspend fun query(params: List<Parameter>): QueryResult<RatingSummary> {
        // The params never reach the API, so any parameters yield the same summary.
        val data = api.getUserRatingSummary(account.id)
            .response

        // Wraps the summary in a single-element list and echoes params back as the query, so a
        // successful call always yields exactly one item.
        return QueryResult(
            query = params,
            items = listOf(data),
        )
    }
}
