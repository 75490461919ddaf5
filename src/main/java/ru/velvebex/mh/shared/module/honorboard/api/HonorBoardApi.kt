/*
 * Declares the honor board HTTP endpoints for Ktorfit: list boards, list one board's residents,
 * and fetch one resident by board and person id. Every call passes the account id as a request tag
 * rather than in the URL.
 */
package ru.velvebex.mh.shared.module.honorboard.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.honorboard.data.HonorBoard
import ru.velvebex.mh.shared.module.honorboard.data.HonorPerson

interface HonorBoardApi {
    @GET("honor-roll")
    suspend fun getHonorBoards(@Tag accountId: String): TotalListResponse<HonorBoard>

    @GET("honor-roll/{boardId}/residents")
    suspend fun getHonorPersonList(
        @Tag accountId: String,
        @Path("boardId") boardId: Long
    ): TotalListResponse<HonorPerson>

    /**
     * Both ids are substituted into the path, and the single resident arrives wrapped in a
     * SimpleResponse.
     */
    @GET("honor-roll/{boardId}/residents/{personId}")
    suspend fun getPerson(
        @Tag accountId: String,
        @Path("boardId") boardId: Long,
        @Path("personId") personId: Long,
    ): SimpleResponse<HonorPerson>
}
