/*
 * Declares the incident HTTP endpoints as a Ktorfit interface, whose implementation is produced by
 * createIncidentApi. Each call is keyed by a city id or incident id in the path. Stats and the
 * public list come wrapped in SimpleResponse, while the other responses are decoded directly.
 */
package ru.velvebex.mh.shared.module.incident.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.incident.api.data.IncidentDetailsResponse
import ru.velvebex.mh.shared.module.incident.api.data.PublicIncidentsResponse
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.module.incident.data.IncidentMap
import ru.velvebex.mh.shared.module.incident.data.IncidentStats

interface IncidentApi {

    @GET("incidents/{cityId}/init-data")
    suspend fun getIncidentInitData(
        @Path("cityId") cityId: Long,
    ): IncidentInitData

    @GET("incidents/landing/{cityId}")
    suspend fun getIncidentStats(
        @Path("cityId") cityId: Long,
    ): SimpleResponse<IncidentStats>

    @GET("incidents/map/{cityId}")
    suspend fun getIncidentMap(
        @Path("cityId") cityId: Long,
    ): IncidentMap

    /**
     * accountId is attached as a request tag rather than sent to the server. Null filters are left
     * out of the query, and each list element repeats its bracketed key.
     */
    @GET("incidents/landing/{cityId}/list")
    suspend fun getPublicIncidents(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @Query("page") page: Int,
        @Query("status_id") statusId: Long?,
        @Query("group_id") groupId: Long?,
        @Query("streets_ids[]") streetIds: List<Long>?,
        @Query("houses_ids[]") houseIds: List<Long>?,
    ): SimpleResponse<PublicIncidentsResponse>

    /**
     * withoutHouses is always sent, as true or false.
     */
    @GET("incidents/{incidentId}")
    suspend fun getIncidentDetails(
        @Tag accountId: String,
        @Path("incidentId") incidentId: Long,
        @Query("withoutHouses") withoutHouses: Boolean,
    ): IncidentDetailsResponse
}
