/*
 * Loads claim details for the account from ClaimApi and wraps them in a QueryResult that echoes
 * the given parameters. Each id from LongIds is resolved by its own API call, and only the request
 * part of each response is kept.
 */
package ru.velvebex.mh.shared.module.claim.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.data.ClaimDetails
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

class RemoteClaimDetailsRepository(
    account: Account,
    val api: ClaimApi
) : BaseAccountRepository<ClaimDetails>(account) {
    override suspend fun query(parameters: List<Parameter>): QueryResult<ClaimDetails> {
        // Without a LongIds parameter, the result is empty and no API call is made. An empty id
        // list gives the same empty result.
        val ids = parameters.getParameter(LongIds::class)?.ids ?: return QueryResult(parameters, emptyList())
        val result: ArrayList<ClaimDetails> = arrayListOf()
        // Calls run one after another in id order. If any call throws, the exception propagates
        // and no partial result is returned.
        for(id in ids) {
            val claimResponse = api.getClaimDetails(account.id, id)
            result.add(claimResponse.request)
        }
        return QueryResult(parameters, result)
    }
}
