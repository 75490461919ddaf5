/*
 * Loads incident details from the remote incident API, scoped to the current account's id. query
 * reads a required LongIds parameter and an optional IncidentDetailsFilter, fetches each id, and
 * wraps the details together with the original parameters in a QueryResult.
 */
package ru.velvebex.mh.shared.module.incident.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.incident.api.IncidentApi
import ru.velvebex.mh.shared.module.incident.data.IncidentDetails
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds

class RemoteIncidentDetailsRepository(
    val account: Account,
    val api: IncidentApi,
) : BaseRepository<IncidentDetails>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<IncidentDetails> {
        val ids = parameters.getRequiredParameter<LongIds>().ids
        // When no filter is given, false is passed as withoutHouses.
        val filter = parameters.getParameter<IncidentDetailsFilter>()
        // One request per id, executed sequentially
        val data = ids.map { api.getIncidentDetails(account.id, it, filter?.withoutHouses ?: false).incident }
        // Results keep the order of the ids, duplicate ids are fetched twice, and an empty id list
        // returns an empty result without calling the API.
        return QueryResult(parameters, data)
    }
}
