/*
 * Implements ArticleApi by turning each call into a request handed to
 * KtorfitConverterHelper.suspendRequest, which receives the expected response type and a builder
 * block and returns the decoded result. Every builder follows the same steps: store the account id
 * under the accountId attribute key, set the HTTP method, join the Ktorfit base URL with the
 * relative path, then add query parameters or a form body where the call has them. The helper is
 * created once per instance from the same Ktorfit object. The createArticleApi extension and the
 * provider class are the two ways an instance gets made.
 */
package ru.velvebex.mh.shared.module.article.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.InternalKtorfitApi
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import ru.velvebex.mh.shared.module.article.api.data.AdministrationArticleContentResponse
import ru.velvebex.mh.shared.module.article.api.data.AdministrationArticlesResponse
import ru.velvebex.mh.shared.module.article.api.data.CityNewsArticleCategoriesResponse
import ru.velvebex.mh.shared.module.article.api.data.CityNewsArticleContentResponse
import ru.velvebex.mh.shared.module.article.api.data.CityNewsArticlesResponse
import ru.velvebex.mh.shared.module.article.api.data.LikeArticleResponse

/**
 * Returns a fresh implementation on each call; nothing is cached here.
 */
fun Ktorfit.createArticleApi(): ArticleApi {
    return _ArticleApiImpl(this)
}

/**
 * The opt-in covers the internal Ktorfit helper and converter types used below.
 */
@OptIn(InternalKtorfitApi::class)
@Suppress(
    "UNUSED_ANONYMOUS_PARAMETER", 
    "DEPRECATION", 
    "OVERRIDE_DEPRECATION", 
    "REDUNDANT_PROJECTION", 
    "USELESS_CAST"
)
class _ArticleApiImpl(
  private val _ktorfit: Ktorfit
) : ArticleApi {
  /**
   * Built once from the Ktorfit instance and shared by every method of this object for sending
   * requests and converting responses.
   */
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  /**
   * The helper's result is nullable, and the trailing !! turns a null into a NullPointerException;
   * the same holds for every method here.
   */
  public override suspend fun markAllAdministrationArticlesAsRead(accountId: String): String {
    return _helper.suspendRequest<String>(TypeData.createTypeData(typeInfo = typeInfo<String>()), {
      // The account id travels only as a request attribute keyed accountId; none of these builders
      // writes it into the URL, headers or body.
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("POST")
      url {
        // The URL is joined by plain string concatenation, so the base URL needs its trailing
        // slash: a base of B/ gives B/notifications/readAll, while a base of B gives
        // Bnotifications/readAll.
        takeFrom(_ktorfit.baseUrl + "notifications/readAll")
      }
    })!!
  }

  public override suspend fun getAdministrationArticles(
    accountId: String,
    filters: Map<String, String?>?,
  ): AdministrationArticlesResponse {
    return _helper.suspendRequest<AdministrationArticlesResponse>(TypeData.createTypeData(typeInfo = typeInfo<AdministrationArticlesResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "notifications/adm")
      }
      // A null map means no query string, and entries with null values are skipped, so {page=2,
      // q=null} adds only page=2; non-null values are added in map iteration order.
      filters?.forEach { _key, _value ->
        if (_value != null) parameter(_key, _value)
      }
    })!!
  }

  public override suspend fun getAdministrationArticle(accountId: String, articleId: Long):
      AdministrationArticleContentResponse {
    return _helper.suspendRequest<AdministrationArticleContentResponse>(TypeData.createTypeData(typeInfo = typeInfo<AdministrationArticleContentResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      url {
        // The Long id is turned into decimal text and path-encoded, so articleId 42 yields
        // administration/news/42.
        takeFrom(_ktorfit.baseUrl + "administration/news/${"$articleId".encodeURLPath()}")
      }
    })!!
  }

  public override suspend fun likeAdministrationArticle(accountId: String, articleId: Long):
      LikeArticleResponse {
    return _helper.suspendRequest<LikeArticleResponse>(TypeData.createTypeData(typeInfo = typeInfo<LikeArticleResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "administration/news/fav")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      // The single form field articleId holds the id as decimal text, so id 42 is sent as
      // articleId=42.
      this.setBody(FormDataContent(Parameters.build {
        append("articleId", articleId.toString())
      }))
    })!!
  }

  public override suspend fun getCityNewsArticles(
    accountId: String,
    cityId: Long,
    filters: Map<String, String?>?,
  ): CityNewsArticlesResponse {
    return _helper.suspendRequest<CityNewsArticlesResponse>(TypeData.createTypeData(typeInfo = typeInfo<CityNewsArticlesResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      url {
        // Unlike the category overload, this path ends in a slash: cityId 7 gives city/7/news/.
        takeFrom(_ktorfit.baseUrl + "city/${"$cityId".encodeURLPath()}/news/")
      }
      filters?.forEach { _key, _value ->
        if (_value != null) parameter(_key, _value)
      }
    })!!
  }

  public override suspend fun getCityNewsArticles(
    accountId: String,
    cityId: Long,
    categoryId: Long,
    filters: Map<String, String?>?,
  ): CityNewsArticlesResponse {
    return _helper.suspendRequest<CityNewsArticlesResponse>(TypeData.createTypeData(typeInfo = typeInfo<CityNewsArticlesResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      url {
        // Both ids are encoded as separate segments, so cityId 7 and categoryId 3 give
        // city/7/news/3; query filters follow the same null-skipping rule as the other list calls.
        takeFrom(_ktorfit.baseUrl +
            "city/${"$cityId".encodeURLPath()}/news/${"$categoryId".encodeURLPath()}")
      }
      filters?.forEach { _key, _value ->
        if (_value != null) parameter(_key, _value)
      }
    })!!
  }

  public override suspend fun getCityNewsArticle(accountId: String, articleId: Long):
      CityNewsArticleContentResponse {
    return _helper.suspendRequest<CityNewsArticleContentResponse>(TypeData.createTypeData(typeInfo = typeInfo<CityNewsArticleContentResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "city/news/${"$articleId".encodeURLPath()}")
      }
    })!!
  }

  public override suspend fun likeCityNewsArticle(accountId: String, articleId: Long):
      LikeArticleResponse {
    return _helper.suspendRequest<LikeArticleResponse>(TypeData.createTypeData(typeInfo = typeInfo<LikeArticleResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("POST")
      url {
        takeFrom(_ktorfit.baseUrl + "city/news/fav")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      this.setBody(FormDataContent(Parameters.build {
        append("articleId", articleId.toString())
      }))
    })!!
  }

  public override suspend fun getCityNewsArticleCategories(accountId: String, cityId: Long):
      CityNewsArticleCategoriesResponse {
    return _helper.suspendRequest<CityNewsArticleCategoriesResponse>(TypeData.createTypeData(typeInfo = typeInfo<CityNewsArticleCategoriesResponse>()), {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      url {
        // For example, cityId 7 yields city/7/news/categories.
        takeFrom(_ktorfit.baseUrl + "city/${"$cityId".encodeURLPath()}/news/categories")
      }
    })!!
  }
}
