/*
 * Fetches the initial incident data for one city from the remote API. The city comes from a
 * required CityId parameter, and the result is a single-item QueryResult tied to the given
 * parameters.
 */
package ru.velvebex.mh.shared.module.incident.repository

import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.incident.api.IncidentApi
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteIncidentInitDataRepository(
    val api: IncidentApi,
) : BaseRepository<IncidentInitData>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<IncidentInitData> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // The response is copied with cityId set to the requested id, so the item always carries
        // the city it was queried for.
        return QueryResult(parameters, listOf(api.getIncidentInitData(cityId).copy(cityId = cityId)))
    }
}
