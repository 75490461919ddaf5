/*
 * Declares the claim HTTP endpoints as suspend functions for Ktorfit. On each method, the
 * annotation gives the HTTP verb and a path relative to the base URL, and the @Query, @Path and
 * @FieldMap arguments become query parameters, path segments and form fields. Every call takes an
 * accountId marked @Tag, which travels with the request as an attribute rather than as a
 * parameter. Callers get an implementation from Ktorfit.createClaimApi, and every call must run
 * inside a coroutine.
 */
package ru.velvebex.mh.shared.module.claim.api

import de.jensklingenberg.ktorfit.http.FieldMap
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag

import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.claim.api.data.ClaimDetailsResponse
import ru.velvebex.mh.shared.module.claim.api.data.ClaimResponse
import ru.velvebex.mh.shared.module.claim.api.data.CreateClaimResponse
import ru.velvebex.mh.shared.module.claim.api.data.RequestConfirmProfileCodeResponse
import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.data.ClaimMapData
import ru.velvebex.mh.shared.module.claim.data.ClaimStat
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes

interface ClaimApi {
    /**
     * Posts the map as a url-encoded form. Entries with null values are dropped and the rest are
     * sent through toString, so the map built by ClaimDraft.toUploadParameters can be passed here
     * directly.
     */
    @FormUrlEncoded
    @POST("request/create")
    suspend fun createClaim(@Tag accountId: String, @FieldMap parameters: Map<String, Any?>?) : CreateClaimResponse

    /**
     * ids is a single string query value, so a set of ids has to be formatted into one string by
     * the caller. A null value omits the parameter.
     */
    @GET("request/map-list")
    suspend fun getClaimsByIds(@Tag accountId: String, @Query("ids") ids: String?) : SimpleListResponse<Claim>

    @GET("request")
    suspend fun getClaims(@Tag accountId: String, @Query("filter") filter: String?, @Query("house") homeId: Long?, @Query("page") page: Int?, @Query("count") count: Int?) : ClaimResponse

    @GET("request/stat")
    suspend fun getStats(@Tag accountId: String) : SimpleResponse<ClaimStat>

    @GET("request/map")
    suspend fun getClaimsMapObjects(@Tag accountId: String) : ClaimMapData

    /**
     * Overload of the call above that adds the city id as a path segment, so cityId 42 requests
     * request/map/42.
     */
    @GET("request/map/{cityId}")
    suspend fun getClaimsMapObjects(@Tag accountId: String, @Path("cityId") cityId: Long) : ClaimMapData

    @GET("request/type")
    suspend fun getClaimTypes(@Tag accountId: String, @Query("cityId") cityId: Long, @Query("house") homeId: Long?, @Query("query") searchQuery: String?) : ClaimTypes

    @GET("request/send-confirmation-sms")
    suspend fun requestConfirmProfileCode(@Tag accountId: String, @Query("phone") phone: String?) : RequestConfirmProfileCodeResponse

    /**
     * The result is read as a plain String rather than a response class.
     */
    @GET("request/check-confirmation-code")
    suspend fun verifyConfirmProfileCode(@Tag accountId: String, @Query("code") code: String?) : String

    @GET("request/v1/{id}")
    suspend fun getClaimDetails(@Tag accountId: String, @Path("id") claimId: Long) : ClaimDetailsResponse
}
