/*
 * Declares the HTTP endpoints for city programs, which Ktorfit turns into an implementation. Every
 * call takes an account id as a @Tag, which is attached to the request but not to its URL. List
 * endpoints are paged through the "page" query parameter and return TotalListResponse. A single
 * program is wrapped in SimpleResponse.
 */
package ru.velvebex.mh.shared.module.cityprogram.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.cityprogram.api.data.StatisticsResponse
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment

interface CityProgramApi {
    @GET("city-program/list")
    suspend fun getCityPrograms(@Tag accountId: String, @Query("page") page: Int): TotalListResponse<CityProgram>

    @GET("city-program/stats")
    suspend fun getStatistics(@Tag accountId: String): StatisticsResponse

    /**
     * programId fills the {programId} path segment, as in city-program/42 for id 42.
     */
    @GET("city-program/{programId}")
    suspend fun getCityProgram(@Tag accountId: String, @Path("programId") programId: Long): SimpleResponse<CityProgram>

    /**
     * Returns one page of the assessments for a program, as CityProgramComment items.
     */
    @GET("city-program/{programId}/assessments")
    suspend fun getCityProgramAssessments(@Tag accountId: String, @Path("programId") programId: Long, @Query("page") page: Int): TotalListResponse<CityProgramComment>
}
