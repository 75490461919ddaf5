/*
 * Fetches map geo-object data for one digital twin category from the remote API, optionally
 * narrowed to a page. A PageUrl switches to the page endpoint, which also receives the optional
 * PassportFilters JSON.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.data.DigitalTwinMapData
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteDigitalTwinMapObjectsRepository(
    val account: Account,
    val digitalTwinApi: DigitalTwinApi,
) : BaseRepository<DigitalTwinMapData>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<DigitalTwinMapData> {
        // The category slug is mandatory here, unlike in the category repository.
        val slug = parameters.getRequiredParameter(CategoryUrl::class).url
        val pageSlug = parameters.getParameter(PageUrl::class)?.url
        // Filters may be null and are sent only with the page-level request, so they are ignored
        // when no PageUrl is present.
        val filters = parameters.getParameter(PassportFilters::class)?.filtersJson

        // The result always holds exactly one map data object, e.g. CategoryUrl plus PageUrl calls
        // the page endpoint, while CategoryUrl alone calls the category endpoint.
        return QueryResult(parameters, listOf(
            if (pageSlug != null) digitalTwinApi.getDgTwinPagePassportsGeoObjects(account.id, slug, pageSlug, filters).response
            else digitalTwinApi.getDgTwinCategoryPassportsGeoObjects(account.id, slug).response
        ))
    }
}
