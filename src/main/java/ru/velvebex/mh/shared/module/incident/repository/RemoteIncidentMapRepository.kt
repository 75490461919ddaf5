/*
 * Fetches the incident map for one city from the remote API. The city comes from a required CityId
 * parameter, and the map is the only element of a QueryResult that also keeps the parameters.
 */
package ru.velvebex.mh.shared.module.incident.repository

import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.incident.api.IncidentApi
import ru.velvebex.mh.shared.module.incident.data.IncidentMap
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteIncidentMapRepository(
    val api: IncidentApi,
) : BaseRepository<IncidentMap>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<IncidentMap> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // Unlike the init data, the map is returned as the API gives it, with no city id stamped
        // on.
        return QueryResult(parameters, listOf(api.getIncidentMap(cityId)))
    }
}
