/*
 * Declares the rent HTTP endpoints as a Ktorfit interface, from which Ktorfit generates the
 * client; each call is a suspend GET whose accountId is attached to the request as a tag, not put
 * into the URL or query.
 */
package ru.velvebex.mh.shared.module.rent.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag

import kotlinx.serialization.json.JsonObject

import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.rent.data.Features
import ru.velvebex.mh.shared.module.rent.data.RentContract
import ru.velvebex.mh.shared.module.rent.data.RentInfo

interface RentApi {

    @GET("rent/client")
    suspend fun getRentInfo(@Tag accountId: String): SimpleResponse<RentInfo>

    @GET("rent/info")
    suspend fun getFeatures(@Tag accountId: String): SimpleResponse<Features>

    /**
     * Feed entries come back as untyped JsonObject values, and the page number is sent as the page
     * query parameter.
     */
    @GET("rent/feed")
    suspend fun getMainFeed(
        @Tag accountId: String,
        @Query("page") page: Int
    ): TotalListResponse<JsonObject>

    @GET("rent/contract/list")
    suspend fun getRentContracts(
        @Tag accountId: String
    ): TotalListResponse<RentContract>

    @GET("rent/contract/{contractId}")
    suspend fun getContract(
        @Tag accountId: String,
        @Path("contractId") contractId: String
    ): SimpleResponse<RentContract>

    /**
     * Pages the same way as the main feed, but for a single contract whose id fills the path
     * segment.
     */
    @GET("rent/contract/{contractId}/feed")
    suspend fun getContractFeed(
        @Tag accountId: String,
        @Path("contractId") contractId: String,
        @Query("page") page: Int
    ): TotalListResponse<JsonObject>

}
