/*
 * Fetches one city's claim types for the repository's account from the remote API and returns them
 * as a single-item query result. Groups come back sorted by their natural ordering. Types are
 * bucketed by groupId, sorted within each bucket, and then joined in group order.
 */
package ru.velvebex.mh.shared.module.claim.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteClaimTypesRepository(
    account: Account,
    val api: ClaimApi
) : BaseAccountRepository<ClaimTypes>(account) {

    override suspend fun query(parameters: List<Parameter>): QueryResult<ClaimTypes> {
        // The city is a required query parameter. Its value is also copied onto the result,
        // replacing any cityId the API response carries.
        val cityId = parameters.getRequiredParameter(CityId::class).cityId
        val claimTypes = api.getClaimTypes(account.id, cityId, null, null)
            .copy(
                cityId = cityId
            )
        // Types whose groupId matches no returned group are dropped by the mapNotNull below, and
        // groups with no types add nothing. For example, with groups A and B where B sorts first,
        // and types x in A, y in B and z in C, the result is [y, x].
        val mappedTypes = claimTypes.types.groupBy { it.groupId }
        val sortedGroups = claimTypes.groups.sorted()
        // Types are ordered by their group's order, then sorted within each group
        val types = sortedGroups.mapNotNull { group ->
            mappedTypes[group.id]?.sorted()
        }.flatten()
        // The result echoes the caller's parameters and always holds exactly one ClaimTypes value.
        return QueryResult(
            parameters,
            listOf(
                claimTypes.copy(
                    groups = sortedGroups,
                    types = types
                )
            )
        )
    }
}
