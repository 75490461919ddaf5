/*
 * Declares the HTTP GET endpoints of the digital-twin backend, which Ktorfit turns into suspend
 * calls. The implementation in this package builds each request from these annotations. Every call
 * passes the account id as a request tag rather than as part of the URL, and any nullable query
 * argument can be left null to leave it out of the request.
 */
package ru.velvebex.mh.shared.module.digitaltwin.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.digitaltwin.api.data.QuickActionsResponse
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.DigitalTwinMapData
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.data.PassportDetails

interface DigitalTwinApi {

    @GET("digital-twin/categories")
    suspend fun getDgTwinCategories(@Tag accountId: String): SimpleListResponse<Category>

    @GET("digital-twin/category")
    suspend fun getDgTwinCategory(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?
    ): SimpleResponse<Category>

    @GET("digital-twin/category/map")
    suspend fun getDgTwinCategoryPassportsGeoObjects(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?
    ): SimpleResponse<DigitalTwinMapData>

    @GET("digital-twin/page")
    suspend fun getDgTwinPage(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?,
        @Query("pageUrlName") pageUrlName: String?
    ): SimpleResponse<Page>

    @GET("digital-twin/page/map")
    suspend fun getDgTwinPagePassportsGeoObjects(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?,
        @Query("pageUrlName") pageUrlName: String?,
        @Query("filters") filters: String?
    ): SimpleResponse<DigitalTwinMapData>

    /**
     * Returns the details of a single item, unlike the two getDgTwinPassports overloads, which
     * return lists of Passport summaries.
     */
    @GET("digital-twin/page/item")
    suspend fun getDgTwinPassport(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?,
        @Query("pageUrlName") pageUrlName: String?,
        @Query("itemId") itemId: String?
    ): SimpleResponse<PassportDetails>

    /**
     * Paged listing. page is a non-null Int and is always sent, while the Kotlin argument sort
     * goes out as the sortBy query parameter.
     */
    @GET("digital-twin/page/items")
    suspend fun getDgTwinPassports(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?,
        @Query("pageUrlName") pageUrlName: String?,
        @Query("page") page: Int,
        @Query("sortBy") sort: String?,
        @Query("filters") filters: String?,
    ): TotalListResponse<Passport>

    /**
     * Overload distinguished from the paged one only by its parameter list. The ids are sent as
     * repeated ids[] parameters.
     */
    @GET("digital-twin/category/items-by-ids")
    suspend fun getDgTwinPassports(
        @Tag accountId: String,
        @Query("categoryUrlName") categoryUrlName: String?,
        @Query("ids[]") itemIds: List<String?>?
    ): SimpleListResponse<Passport>

    /**
     * Quick actions are read from the slides path.
     */
    @GET("digital-twin/slides")
    suspend fun getDgTwinQuickActions(@Tag accountId: String): SimpleResponse<QuickActionsResponse>
}
