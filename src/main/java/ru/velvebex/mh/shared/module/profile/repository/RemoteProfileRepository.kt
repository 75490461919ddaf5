/*
 * Loads the current account's profile from the remote API and returns it as a one-item query
 * result.
 */
package ru.velvebex.mh.shared.module.profile.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.profile.api.ProfileApi
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteProfileRepository(
    account: Account,
    val api: ProfileApi
) : BaseAccountRepository<Profile>(
    account
) {
    /**
     * Every query fetches the same account's profile whatever the parameters are; they are only
     * echoed back in the result.
     */
    override suspend fun query(parameters: List<Parameter>): QueryResult<Profile> =
        api.getProfile(account.id).let {
            QueryResult(
                parameters,
                listOf(
                    it.profile
                )
            )
        }
}
