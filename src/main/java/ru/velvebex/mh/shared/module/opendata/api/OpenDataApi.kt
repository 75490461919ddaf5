/*
 * Declares the open-data HTTP endpoints, which Ktorfit implements through createOpenDataApi. Paths
 * are relative to the Ktorfit base URL. Every call carries accountId as a request tag rather than
 * in the URL. The category list, the object list and the ratings list are paged through the page
 * query parameter. Single objects and posted ratings come back wrapped in SimpleResponse.
 */
package ru.velvebex.mh.shared.module.opendata.api

import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.module.opendata.data.Object
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment

interface OpenDataApi {

    @GET("open-data/category")
    suspend fun getCategories(
        @Tag accountId: String,
        @Query("page") page: Int
    ): TotalListResponse<Category>

    /**
     * categoryId comes from the categories returned by getCategories.
     */
    @GET("open-data/category/{categoryId}/object")
    suspend fun getObjects(
        @Tag accountId: String,
        @Path("categoryId") categoryId: Long,
        @Query("page") page: Int
    ): TotalListResponse<Object>

    @GET("open-data/category/{categoryId}/object/{objectId}")
    suspend fun getObject(
        @Tag accountId: String,
        @Path("categoryId") categoryId: Long,
        @Path("objectId") objectId: Long
    ): SimpleResponse<Object>

    /**
     * Ratings live under the object's "assessment" path, so they need both the category ID and the
     * object ID.
     */
    @GET("open-data/category/{categoryId}/object/{objectId}/assessment")
    suspend fun getRatings(
        @Tag accountId: String,
        @Path("categoryId") categoryId: Long,
        @Path("objectId") objectId: Long,
        @Query("page") page: Int
    ): TotalListResponse<ObjectComment>

    /**
     * Sends rating and comment as form fields in the body, at the same path that getRatings reads.
     */
    @POST("open-data/category/{categoryId}/object/{objectId}/assessment")
    @FormUrlEncoded
    suspend fun postRating(
        @Tag accountId: String,
        @Path("categoryId") categoryId: Long,
        @Path("objectId") objectId: Long,
        @Field("rating") rating: String?,
        @Field("comment") comment: String?
    ): SimpleResponse<ObjectComment>

}
