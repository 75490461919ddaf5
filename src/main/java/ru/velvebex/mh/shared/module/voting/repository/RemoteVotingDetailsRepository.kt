/*
 * Loads voting details for one city from the remote voting API, making one request per voting id
 * and collecting the results into a QueryResult that carries the original parameters.
 */
package ru.velvebex.mh.shared.module.voting.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.voting.api.VotingApi
import ru.velvebex.mh.shared.module.voting.data.VotingDetails
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

class RemoteVotingDetailsRepository(
    val account: Account,
    val api: VotingApi,
) : BaseRepository<VotingDetails>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<VotingDetails> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        val ids = parameters.getRequiredParameter<LongIds>()
        val result = mutableListOf<VotingDetails>()
        // Requests run one after another, so results keep the order of the ids. Duplicate ids are
        // fetched twice, and an empty id list gives an empty result. An exception from any call
        // leaves query and drops the details already collected.
        ids.ids.forEach { id ->
            result += api.getVotingDetails(account.id, cityId, id).response
        }
        return QueryResult(parameters, result)
    }
}
