/*
 * Fetches the map objects for the account's claims as one ClaimMapData. The request is narrowed to
 * a city only when a CityId parameter is present.
 */
package ru.velvebex.mh.shared.module.claim.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.data.ClaimMapData
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter

class RemoteClaimMapDataRepository(
    val account: Account,
    val api: ClaimApi
) : BaseRepository<ClaimMapData>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<ClaimMapData> {
        // Null here means no CityId was passed, which selects the overload without a city.
        val cityId = parameters.getParameter(CityId::class)?.cityId

        val data = if(cityId != null) api
            .getClaimsMapObjects(account.id, cityId)
        else api.getClaimsMapObjects(account.id)
        // The result always holds exactly one element, whatever the parameters.
        return QueryResult(parameters, listOf(data))
    }
}
