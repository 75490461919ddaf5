/*
 * Loads the voting filters available to the account in one city and returns them as a one-element
 * QueryResult.
 */
package ru.velvebex.mh.shared.module.voting.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.voting.api.VotingApi
import ru.velvebex.mh.shared.module.voting.data.VotingFilters
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteVotingFiltersRepository(
    val account: Account,
    val api: VotingApi,
) : BaseRepository<VotingFilters>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<VotingFilters> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        val result = api.getVotingFilters(account.id, cityId)
        // The single filters object is wrapped in a list so that it fits the list-shaped
        // QueryResult. Callers read element zero.
        return QueryResult(parameters, listOf(result))
    }
}
