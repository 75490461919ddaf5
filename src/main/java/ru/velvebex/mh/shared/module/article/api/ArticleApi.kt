/*
 * Declares the article endpoints as suspend functions whose annotations give the HTTP method,
 * relative path, path segments, query map and form fields; the implementation is built from those
 * annotations. Every call also takes an account id, passed as a request tag rather than in the URL
 * or body. City news and administration articles each have list, content and like calls, with a
 * categories call and a mark-all-read call alongside.
 */
package ru.velvebex.mh.shared.module.article.api

import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.QueryMap
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.module.article.api.data.AdministrationArticleContentResponse
import ru.velvebex.mh.shared.module.article.api.data.AdministrationArticlesResponse
import ru.velvebex.mh.shared.module.article.api.data.CityNewsArticleCategoriesResponse
import ru.velvebex.mh.shared.module.article.api.data.CityNewsArticleContentResponse
import ru.velvebex.mh.shared.module.article.api.data.CityNewsArticlesResponse
import ru.velvebex.mh.shared.module.article.api.data.LikeArticleResponse

interface ArticleApi {

    /**
     * Sent as a form-encoded POST whose only field, articleId, carries the id as decimal text.
     */
    @FormUrlEncoded
    @POST("city/news/fav")
    suspend fun likeCityNewsArticle(
        @Tag accountId: String,
        @Field("articleId") articleId: Long
    ): LikeArticleResponse

    @GET("city/{cityId}/news/categories")
    suspend fun getCityNewsArticleCategories(
        @Tag accountId: String,
        @Path("cityId") cityId: Long
    ): CityNewsArticleCategoriesResponse

    /**
     * The two getCityNewsArticles overloads differ only by the category segment: cityId 7 with
     * categoryId 3 targets city/7/news/3, while the other overload targets city/7/news/ with its
     * trailing slash.
     */
    @GET("city/{cityId}/news/{categoryId}")
    suspend fun getCityNewsArticles(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @Path("categoryId") categoryId: Long,
        @QueryMap filters: Map<String, String?>?
    ): CityNewsArticlesResponse

    @GET("city/{cityId}/news/")
    suspend fun getCityNewsArticles(
        @Tag accountId: String,
        @Path("cityId") cityId: Long,
        @QueryMap filters: Map<String, String?>?
    ): CityNewsArticlesResponse

    @GET("city/news/{articleId}")
    suspend fun getCityNewsArticle(
        @Tag accountId: String,
        @Path("articleId") articleId: Long
    ): CityNewsArticleContentResponse

    /**
     * A null filter map, or null values inside it, add no query parameters.
     */
    @GET("notifications/adm")
    suspend fun getAdministrationArticles(
        @Tag accountId: String,
        @QueryMap filters: Map<String, String?>?
    ): AdministrationArticlesResponse

    /**
     * Sends no body and returns the response as raw text rather than as a decoded object.
     */
    @POST("notifications/readAll")
    suspend fun markAllAdministrationArticlesAsRead(
        @Tag accountId: String
    ): String

    @GET("administration/news/{articleId}")
    suspend fun getAdministrationArticle(
        @Tag accountId: String,
        @Path("articleId") articleId: Long
    ): AdministrationArticleContentResponse

    @FormUrlEncoded
    @POST("administration/news/fav")
    suspend fun likeAdministrationArticle(
        @Tag accountId: String,
        @Field("articleId") articleId: Long
    ): LikeArticleResponse
}
