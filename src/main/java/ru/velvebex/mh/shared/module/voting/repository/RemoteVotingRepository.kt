/*
 * Loads the list of votings for the account in one city and returns the items. The filters from an
 * optional VotingFiltersParameter narrow the list.
 */
package ru.velvebex.mh.shared.module.voting.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.voting.api.VotingApi
import ru.velvebex.mh.shared.module.voting.data.Voting
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteVotingRepository(
    val account: Account,
    val api: VotingApi,
) : BaseRepository<Voting>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<Voting> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // Filters are optional. Without a VotingFiltersParameter, null is passed to getVotingList
        // in place of a map.
        val filters = parameters.getParameter<VotingFiltersParameter>()?.filters
        val result = api.getVotingList(account.id, cityId, filters)
        // Only the response items become the result. Other fields of the list response are not
        // kept.
        return QueryResult(parameters, result.items)
    }
}
