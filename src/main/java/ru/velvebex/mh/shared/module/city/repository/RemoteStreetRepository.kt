/*
 * Fetches one page of a city's streets with optional search text and reports the total page count
 * next to the items.
 */
package ru.velvebex.mh.shared.module.city.repository

import ru.velvebex.mh.shared.module.city.api.CityApi
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.repository.parameter.Search
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.PageCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Page

class RemoteStreetRepository(val api: CityApi) : BaseRepository<Street>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<Street> {
        val cityId = parameters.getRequiredParameter<CityId>().cityId
        // Page is zero-based here and defaults to 0; the API call adds one, so page 0 requests API
        // page 1 and page 2 requests page 3.
        val page = parameters.getParameter<Page>()?.page ?: 0
        val search = parameters.getParameter<Search>()?.query
        val response = api.getStreets(cityId, page + 1, search)
        // PageCount from the response is attached as an attribute so callers learn how many pages
        // exist; no count is sent, so page size is left to the API.
        return QueryResult(parameters, response.items, listOf(PageCount(response.pageCount)))
    }
}
