/*
 * Declares the three rating GET endpoints, each returning a response wrapper; paths are appended
 * to the Ktorfit base URL.
 */
package ru.velvebex.mh.shared.module.rating.api

import de.jensklingenberg.ktorfit.http.GET
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.module.rating.data.RatingUser

interface RatingApi {
    @GET("rating/list")
    suspend fun getUserRatingList(@de.jensklingenberg.ktorfit.http.Tag accountId: String): TotalListResponse<RatingUser>

    @GET("rating/stat")
    suspend fun getUserRatingSummary(@de.jensklingenberg.ktorfit.http.Tag accountId: String): SimpleResponse<RatingSummary>

    @GET("rating/history")
    suspend fun getRatingHistory(@de.jensklingenberg.ktorfit.http.Tag accountId: String): TotalListResponse<RatingHistoryItem>
}
