/*
 * Returns the account's claim statistics as a one-element QueryResult.
 */
package ru.velvebex.mh.shared.module.claim.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.data.ClaimStat
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteClaimStatRepository(
    account: Account,
    val api: ClaimApi
) : BaseAccountRepository<ClaimStat>(account) {
    override suspend fun query(parameters: List<Parameter>): QueryResult<ClaimStat> {
        // The parameters are not used for the request; they are only echoed back in the result.
        return QueryResult(parameters, listOf(api.getStats(account.id).response))
    }
}
