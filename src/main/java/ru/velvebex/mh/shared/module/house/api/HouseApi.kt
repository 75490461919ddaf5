/*
 * Declares the HTTP endpoints for houses, companies and a user's saved houses as suspend functions
 * that Ktorfit turns into requests. Every call takes an accountId marked @Tag, which travels with
 * the request as an attribute rather than in the URL.
 */
package ru.velvebex.mh.shared.module.house.api

import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.QueryMap
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.module.house.api.data.CompanyDetailsResponse
import ru.velvebex.mh.shared.module.house.api.data.CompanyListResponse
import ru.velvebex.mh.shared.module.house.api.data.HouseAddedResponse
import ru.velvebex.mh.shared.module.house.api.data.HouseFeedResponse
import ru.velvebex.mh.shared.module.house.api.data.HouseListResponse
import ru.velvebex.mh.shared.module.house.api.data.UserHousesResponse
import ru.velvebex.mh.shared.module.house.data.HouseInfo

interface HouseApi {
    /**
     * This is a form-encoded POST, so houseId goes in the request body as a form field, not in the
     * query string.
     */
    @FormUrlEncoded
    @POST("users/objects")
    suspend fun addHouse(@Tag accountId:String, @Field("houseId") houseId:Long): HouseAddedResponse

    /**
     * Pages through the companies of one city; page is sent as given, with no range check at this
     * level.
     */
    @GET("company/search")
    suspend fun getCompanyList(@Tag accountId:String, @Query("city") cityId: Long, @Query("page") page:Int):CompanyListResponse

    @GET("company/{companyId}")
    suspend fun getCompanyDetails(@Tag accountId:String, @Path("companyId") companyId: String): CompanyDetailsResponse

    /**
     * companyId and cityId are both path segments, while page stays a query parameter.
     */
    @GET("company/{companyId}/houses/{cityId}")
    suspend fun getCompanyHouses(@Tag accountId:String, @Path("companyId") companyId: String,
                                 @Path("cityId") cityId: Long,
                                 @Query("page") page: Int): HouseListResponse

    @GET("houses/search")
    suspend fun getHouseList(@Tag accountId:String, @Query("city") cityId: Long, @Query("page") page:Int):HouseListResponse

    /**
     * to, count and filters are optional; a null value leaves that query parameter out, and
     * filters adds arbitrary extra key=value pairs.
     */
    @GET("houses/{houseId}")
    suspend fun getHomeFeed(@Tag accountId:String, @Path("houseId") houseId: Long,
                            @Query("to") toDate: Long?,
                            @Query("count") count: Int?, @QueryMap filters: Map<String, String?>?):HouseFeedResponse

    @GET("houses/{houseId}/info")
    suspend fun getHomeInfo(  @Tag accountId:String,@Path("houseId") houseId: Long):HouseInfo

    @GET("users/objects")
    suspend fun getUserHouses(@Tag accountId:String):UserHousesResponse

    /**
     * Returns the raw response body as a String instead of a parsed model.
     */
    @DELETE("users/objects/{houseId}")
    suspend fun removeHouse(@Tag accountId:String, @Path("houseId") houseId:Long):String

}
