/*
 * Fetches one city's configuration and wraps it as a single-item query result.
 */
package ru.velvebex.mh.shared.module.city.repository

import ru.velvebex.mh.shared.module.city.api.CityApi
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteCityConfigRepository(val api: CityApi) : BaseRepository<CityConfig>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<CityConfig> {
        // A CityId parameter is required; its cityId is both the API argument and the id the
        // result carries.
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        val config = api.getConfig(cityId).response
        return QueryResult(
            parameters,
            listOf(
                // The returned config always carries the requested city id
                when (config.cityId) {
                    // Matching ids keep the API object as it is; otherwise copy builds a new
                    // config, so a request for city 7 answered with cityId 0 yields a config with
                    // cityId 7.
                    cityId -> config
                    else -> config.copy(cityId = cityId)
                }
            )
        )
    }
}
