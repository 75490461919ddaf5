/*
 * Implements RatingApi over a Ktorfit instance. Each method builds a request configuration lambda
 * and passes it, with the full expected response type, to a KtorfitConverterHelper that runs the
 * suspended call and converts the body. The three methods differ only in path and response type.
 */
package ru.velvebex.mh.shared.module.rating.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.internal.typeOfOrNull
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.module.rating.data.RatingUser

internal class _RatingApiImpl(private val _ktorfit: Ktorfit) : RatingApi {
  /**
   * One helper is created per implementation instance and reused by every call.
   */
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun getUserRatingList(accountId: String): TotalListResponse<RatingUser> {
    // The lambda is applied later by the helper to the request builder, so accountId is captured
    // here and set only when the request is built.
    val _requestConfig: HttpRequestBuilder.() -> Unit = {
      this.attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOfOrNull<String>())), accountId)
      this.method = HttpMethod.parse("GET")
      
      url {
        // Plain string concatenation, so the base URL must end with a slash: a base ending in /v1/
        // gives /v1/rating/list.
        this.takeFrom(_ktorfit.baseUrl + "rating/list")
      }
    }
    // The type data keeps the generic argument RatingUser, so the converter can decode list items
    // and not just the wrapper class.
    val array = TypeData.createTypeData(typeInfo = TypeInfo(TotalListResponse::class, typeOfOrNull<TotalListResponse<RatingUser>>()))
    // The helper returns a nullable value; a null result becomes a NullPointerException here
    // instead of reaching callers.
    return _helper.suspendRequest<TotalListResponse<RatingUser>>(array, _requestConfig)!!
  }

  override suspend fun getUserRatingSummary(accountId: String): SimpleResponse<RatingSummary> {
    val _requestConfig: HttpRequestBuilder.() -> Unit = {
      this.attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOfOrNull<String>())), accountId)
      this.method = HttpMethod.parse("GET")
      
      url {
        this.takeFrom(_ktorfit.baseUrl + "rating/stat")
      }
    }
    val array = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class, typeOfOrNull<SimpleResponse<RatingSummary>>()))
    return _helper.suspendRequest<SimpleResponse<RatingSummary>>(array, _requestConfig)!!
  }

  override suspend fun getRatingHistory(accountId: String): TotalListResponse<RatingHistoryItem> {
    val _requestConfig: HttpRequestBuilder.() -> Unit = {
      this.attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOfOrNull<String>())), accountId)
      this.method = HttpMethod.parse("GET")
      
      url {
        this.takeFrom(_ktorfit.baseUrl + "rating/history")
      }
    }
    // Same pattern with RatingHistoryItem as the item type.
    val array = TypeData.createTypeData(typeInfo = TypeInfo(TotalListResponse::class, typeOfOrNull<TotalListResponse<RatingHistoryItem>>()))
    return _helper.suspendRequest<TotalListResponse<RatingHistoryItem>>(array, _requestConfig)!!
  }
}
