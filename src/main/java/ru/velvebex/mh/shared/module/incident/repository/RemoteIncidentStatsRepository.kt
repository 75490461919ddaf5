/*
 * Fetches incident statistics for one city from the remote API. The city comes from a required
 * CityId parameter, and the result is a one-element QueryResult that also keeps the parameters.
 */
package ru.velvebex.mh.shared.module.incident.repository

import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.incident.api.IncidentApi
import ru.velvebex.mh.shared.module.incident.data.IncidentStats
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteIncidentStatsRepository(
    val api: IncidentApi,
) : BaseRepository<IncidentStats>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<IncidentStats> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // The API call returns a wrapper, and only its response field becomes the single element
        // of the result.
        return QueryResult(parameters, listOf(api.getIncidentStats(cityId).response))
    }
}
