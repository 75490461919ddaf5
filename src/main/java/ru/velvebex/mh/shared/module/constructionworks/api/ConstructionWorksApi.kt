/*
 * Declares the HTTP GET endpoints for a city's construction works: initial data, map, a paged and
 * filtered list, and one work's details. Every call takes an account id, which is attached to the
 * request as a tag rather than sent to the server. Every call also takes a city id that goes into
 * the URL path. _ConstructionWorksApiImpl supplies the method bodies.
 */
package ru.velvebex.mh.shared.module.constructionworks.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag

import ru.velvebex.mh.shared.module.constructionworks.api.data.ListResponse
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorkDetails
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksMap

interface ConstructionWorksApi {
    @GET("construction-work/{cityId}/init-data")
    suspend fun getInitData(@Tag accountId: String, @Path("cityId") cityId: Long): ConstructionWorksInitData

    @GET("construction-work/map/{cityId}")
    suspend fun getMap(@Tag accountId: String, @Path("cityId") cityId: Long): ConstructionWorksMap

    /**
     * Null filters are left out of the query. Each element of a list filter becomes its own
     * repeated bracketed parameter, so ids = ["7", "9"] sends ids[] twice, once per value.
     */
    @GET("construction-work/all/{cityId}")
    suspend fun getWorks(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @Query("page") page: Int,
        @Query("ids[]") ids: List<String>?,
        @Query("type") type: String?,
        @Query("sorting") sortBy: String?,
        @Query("statuses[]") statusIds: List<String>?,
        @Query("categories[]") categoryIds: List<String>?,
        @Query("executors[]") executorIds: List<String>?
    ): ListResponse<ConstructionWork>

    @GET("construction-work/{cityId}/view/{workId}")
    suspend fun getDetails(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @Path("workId") constructionWorkId: String
    ): ConstructionWorkDetails
}
