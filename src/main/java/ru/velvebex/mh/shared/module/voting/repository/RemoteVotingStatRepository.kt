/*
 * Loads voting statistics for the account in one city and returns them as a one-element
 * QueryResult tagged with that city.
 */
package ru.velvebex.mh.shared.module.voting.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.voting.api.VotingApi
import ru.velvebex.mh.shared.module.voting.data.VotingStat
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteVotingStatRepository(
    val account: Account,
    val api: VotingApi,
) : BaseRepository<VotingStat>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<VotingStat> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // The data class copy stamps the requested cityId onto the stat. For example, querying
        // city 5 yields a VotingStat with cityId 5, whatever the response held.
        val result = api.getVotingStats(account.id, cityId).response.copy(cityId = cityId)
        return QueryResult(parameters, listOf(result))
    }
}
