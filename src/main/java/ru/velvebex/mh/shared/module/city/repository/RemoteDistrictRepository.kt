/*
 * Fetches one page of a city's districts, optionally filtered by search text, and links each
 * district to its parent when both arrive in the same response.
 */
package ru.velvebex.mh.shared.module.city.repository

import ru.velvebex.mh.shared.module.city.api.CityApi
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.repository.parameter.Search
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteDistrictRepository(val cityApi: CityApi) : BaseRepository<District>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<District> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // Page defaults to 0 and is sent unchanged, while a missing Count falls back to 100 items
        // per request.
        val page = parameters.getParameter<Page>()?.page ?: 0
        val count = parameters.getParameter<Count>()?.count
        val search = parameters.getParameter<Search>()?.query
        val fullResponse = cityApi.getDistricts(cityId, page, count ?: 100, search).items
        // associateBy keeps the last district for a repeated id, and the map lets each parentId be
        // looked up directly; a district with no parentId, or whose parent is not in this
        // response, is returned unchanged.
        val mapResponse = fullResponse.associateBy { it.id }
        // Attach the parent district when it is part of the same response
        val response = fullResponse.map { district ->
            mapResponse[district.parentId]?.let { district.copy(parent = it) } ?: district
        }
        return QueryResult(parameters, response)
    }
}
