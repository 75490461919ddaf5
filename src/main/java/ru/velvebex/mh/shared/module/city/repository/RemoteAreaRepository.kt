/*
 * Loads every area from CityApi as one unfiltered list.
 */
package ru.velvebex.mh.shared.module.city.repository

import ru.velvebex.mh.shared.module.city.api.CityApi
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteAreaRepository(private val cityApi: CityApi) : BaseRepository<Area>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<Area> {
        // The parameters are never sent to the API; they are only handed back in the QueryResult
        // next to the fetched items.
        return QueryResult(parameters, cityApi.getAreas().items)
    }
}
