/*
 * Serves public incidents from the remote API in two modes, chosen by whether a LongIds parameter
 * is present. With ids, it requests each incident's details separately and converts them to
 * PublicIncident. Without ids, it fetches one filtered page of a city's incidents and also reports
 * the total count. Both modes echo the incoming parameters back as the result's query.
 */
package ru.velvebex.mh.shared.module.incident.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.incident.api.IncidentApi
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.module.incident.data.toPublicIncident
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.Page

internal class RemotePublicIncidentRepository(
    val account: Account,
    val api: IncidentApi,
) : BaseRepository<PublicIncident>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<PublicIncident> {
        // When LongIds is present it takes precedence, and CityId, Page and the filters are
        // ignored.
        val ids = getParameter<LongIds>(parameters)?.ids
        if (ids == null) {
            val cityId = getRequiredParameter<CityId>(parameters).cityId
            // Pages are zero-based here and default to the first page, so a missing Page is sent
            // to the API as 1.
            val page = getParameter<Page>(parameters)?.page ?: 0
            val filters = getParameter<PublicIncidentsFilters>(parameters)
            val response = api.getPublicIncidents(
                accountId = account.id,
                cityId = cityId,
                // the API counts pages from 1
                page = page + 1,
                statusId = filters?.statusId,
                groupId = filters?.groupId,
                streetIds = filters?.streetIds,
                houseIds = filters?.houseIds,
            ).response
            // TotalItemsCount carries the server's overall count so callers can tell how many
            // pages remain beyond this one.
            return QueryResult(
                query = parameters,
                items = response.incidents,
                attributes = listOf(TotalItemsCount(response.totalCount))
            )
        }
        // Makes one sequential request per id and keeps the id order. An empty id list makes no
        // requests and gives an empty result, and this mode adds no TotalItemsCount.
        val items = ids.map {
            val response = api.getIncidentDetails(
                accountId = account.id,
                incidentId = it,
                withoutHouses = true,
            ).incident.toPublicIncident()
            response
        }
        return QueryResult(
            query = parameters,
            items = items,
        )
    }
}
