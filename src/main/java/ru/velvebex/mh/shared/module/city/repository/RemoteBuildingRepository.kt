/*
 * Loads the buildings of one street from CityApi.
 */
package ru.velvebex.mh.shared.module.city.repository

import ru.velvebex.mh.shared.module.city.api.CityApi
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.repository.parameter.StreetId
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteBuildingRepository(val api: CityApi) : BaseRepository<Building>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<Building> {
        // Only the StreetId parameter's id reaches getHouses; any other parameters are ignored by
        // the call but still returned in the QueryResult with the items.
        return QueryResult(parameters, api.getHouses(parameters.getRequiredParameter<StreetId>().id).items)
    }
}
