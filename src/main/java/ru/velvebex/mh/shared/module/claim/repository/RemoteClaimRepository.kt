/*
 * Serves one page of the account's claims in one of two modes. With a LongIds parameter, it slices
 * the id list locally and fetches that slice. Otherwise it asks the server for a filtered page.
 * Only the server mode adds the total count and the ClaimsExtra flags as result attributes.
 */
package ru.velvebex.mh.shared.module.claim.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteClaimRepository(
    account: Account,
    val api: ClaimApi
) : BaseAccountRepository<Claim>(account) {
    override suspend fun query(parameters: List<Parameter>): QueryResult<Claim> {
        // Page is zero-based here and defaults to 0. Count defaults to 20.
        val page = parameters.getParameter(Page::class)?.page ?: 0
        val count = parameters.getParameter(Count::class)?.count ?: 20

        val ids = parameters.getParameter(LongIds::class)?.ids
        if (ids != null) {
            // Skips the ids of the preceding pages and requests up to count of the rest in one call
            val idsPart = ids.drop(page * count).take(count)
            // Example: with 50 ids, page 1 and count 20, ids 21 to 40 are sent as one comma-joined
            // string. A page past the end gives an empty list without a call. This branch adds no
            // attributes.
            return QueryResult(parameters, if(idsPart.isEmpty()) listOf() else api.getClaimsByIds(account.id, idsPart.joinToString(",")).items)
        }

        val filters = parameters.getParameter(ClaimFilters::class)

        // The server expects one-based pages, hence page + 1. Without ClaimFilters, both filter
        // and homeId are passed as null.
        val response = api.getClaims(account.id, filters?.filter, filters?.homeId, page + 1, count)

        return QueryResult(
            query = parameters,
            items = response.items,
            attributes = listOf(
                TotalItemsCount(response.totalCount),
                ClaimsExtra(hasClaims = response.hasClaims, showMap = response.showMap, maxLimitActive = response.maxLimitActive)
            )
        )
    }
}
