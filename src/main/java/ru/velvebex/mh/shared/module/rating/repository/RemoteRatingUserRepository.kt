/*
 * Loads the rating user list for the injected account from RatingApi as query results, in the same
 * way as the history repository.
 */
package ru.velvebex.mh.shared.module.rating.repository

import ru.velvebex.mh.shared.api.data.toQueryResult
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.rating.api.RatingApi
import ru.velvebex.mh.shared.module.rating.data.RatingUser
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteRatingUserRepository(
    val account: Account,
    val api: RatingApi,
) : BaseRepository<RatingUser>() {
    override suspend fun query(params: List<Parameter>): QueryResult<RatingUser> {
        // Sends a new request keyed by account.id on each query; params only go to toQueryResult
        // with the response.
        return api
            .getUserRatingList(account.id)
            .toQueryResult(params)
    }
}
