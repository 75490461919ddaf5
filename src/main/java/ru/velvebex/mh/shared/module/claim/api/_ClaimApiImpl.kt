/*
 * Implements ClaimApi on top of a Ktorfit instance by turning each call into a Ktor
 * request-builder lambda and handing it to KtorfitConverterHelper. Every method follows the same
 * three steps. First it builds a lambda that stores accountId as a request attribute, sets the
 * HTTP method and resolves the path against the Ktorfit base URL, adding any query parameters.
 * Next it describes the expected return type with TypeData. Last it runs suspendRequest and
 * unwraps the result. The only state is the Ktorfit instance and the helper built from it once per
 * object.
 */
package ru.velvebex.mh.shared.module.claim.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.ParametersBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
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

/**
 * Builds a new implementation bound to this Ktorfit, so its base URL and settings are used by
 * every call.
 */
public fun Ktorfit.createClaimApi(): ClaimApi = _ClaimApiImpl(this)

/**
 * Holds only the Ktorfit reference and the helper. Each call builds its own request lambda and
 * keeps nothing between calls.
 */
@Suppress("RemoveRedundantQualifierName", "MemberVisibilityCanBePrivate", "UnusedImport", "NestedLambdaShadowedImplicitParameter", "LocalVariableName", "ObjectPropertyName", "DEPRECATION")
class _ClaimApiImpl(
  private val _ktorfit: Ktorfit,
) : ClaimApi {
  // Built once from _ktorfit and used by every method to run requests and convert bodies into the
  // TypeData target.
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun getStats(accountId: String): SimpleResponse<ClaimStat> {
    // The lambda runs later, inside suspendRequest. accountId is stored under AttributeKey
    // "accountId" for code that inspects request attributes, and this code never adds it to the
    // URL.
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        // The URL is joined by plain string concatenation, so the base URL must end with '/'. A
        // base ending in /api/ yields /api/request/stat, while one ending in /api would give
        // /apirequest/stat.
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/stat")
      }
    }
    // TypeData carries the full generic type SimpleResponse<ClaimStat>, so the nested payload type
    // is known to the converter, not just the outer class.
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.SimpleResponse<ru.velvebex.mh.shared.module.claim.data.ClaimStat>>()
    )
    // The !! turns a null from the helper into a NullPointerException, so the non-null return type
    // holds for callers.
    val _result = _helper.suspendRequest<ru.velvebex.mh.shared.api.data.SimpleResponse<ru.velvebex.mh.shared.module.claim.data.ClaimStat>>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun getClaims(
    accountId: String,
    filter: String?,
    homeId: Long?,
    page: Int?,
    count: Int?,
  ): ClaimResponse {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request")
        // Each optional query parameter is added only when it is non-null. With page 2, count 20
        // and the rest null, the URL becomes request?page=2&count=20.
        if (filter != null) {
          parameter(key = "filter", value = filter.toString())
        }
        if (homeId != null) {
          // The Kotlin argument is homeId, but the query key sent is house.
          parameter(key = "house", value = homeId.toString())
        }
        if (page != null) {
          parameter(key = "page", value = page.toString())
        }
        if (count != null) {
          parameter(key = "count", value = count.toString())
        }
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ClaimResponse>()
    )
    val _result = _helper.suspendRequest<ClaimResponse>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun getClaimsMapObjects(accountId: String): ClaimMapData {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/map")
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ClaimMapData>()
    )
    val _result = _helper.suspendRequest<ClaimMapData>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun getClaimsMapObjects(accountId: String, cityId: Long): ClaimMapData {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        // The id passes through encodeURLPath before it is joined to the path. A numeric id is
        // unchanged, so cityId 42 gives request/map/42.
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/map/${cityId.toString().encodeURLPath()}")
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ClaimMapData>()
    )
    val _result = _helper.suspendRequest<ClaimMapData>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun getClaimsByIds(accountId: String, ids: String?):
      SimpleListResponse<Claim> {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/map-list")
        if (ids != null) {
          parameter(key = "ids", value = ids.toString())
        }
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ru.velvebex.mh.shared.api.data.SimpleListResponse<ru.velvebex.mh.shared.module.claim.data.Claim>>()
    )
    val _result = _helper.suspendRequest<ru.velvebex.mh.shared.api.data.SimpleListResponse<ru.velvebex.mh.shared.module.claim.data.Claim>>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun getClaimDetails(accountId: String, claimId: Long): ClaimDetailsResponse {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        // Uses the same path rule, so claimId 1001 requests request/v1/1001.
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/v1/${claimId.toString().encodeURLPath()}")
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ClaimDetailsResponse>()
    )
    val _result = _helper.suspendRequest<ClaimDetailsResponse>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun getClaimTypes(
    accountId: String,
    cityId: Long,
    homeId: Long?,
    searchQuery: String?,
  ): ClaimTypes {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/type")
        // cityId is non-null in the signature, so it is always sent, unlike house and query, which
        // are omitted when null.
        parameter(key = "cityId", value = cityId.toString())
        if (homeId != null) {
          parameter(key = "house", value = homeId.toString())
        }
        if (searchQuery != null) {
          parameter(key = "query", value = searchQuery.toString())
        }
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<ClaimTypes>()
    )
    val _result = _helper.suspendRequest<ClaimTypes>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun requestConfirmProfileCode(accountId: String, phone: String?):
      RequestConfirmProfileCodeResponse {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/send-confirmation-sms")
        if (phone != null) {
          parameter(key = "phone", value = phone.toString())
        }
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<RequestConfirmProfileCodeResponse>()
    )
    val _result = _helper.suspendRequest<RequestConfirmProfileCodeResponse>(_returnTypeData,
        _function)!!
    return _result
  }

  override suspend fun verifyConfirmProfileCode(accountId: String, code: String?): String {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/check-confirmation-code")
        if (code != null) {
          parameter(key = "code", value = code.toString())
        }
      }
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<String>()
    )
    // The expected type is String, so the helper's converters decide how the body is read, and
    // nothing here parses it.
    val _result = _helper.suspendRequest<String>(_returnTypeData, _function)!!
    return _result
  }

  override suspend fun createClaim(accountId: String, parameters: Map<String, Any?>?):
      CreateClaimResponse {
    val _function: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId"), accountId)
      method = io.ktor.http.HttpMethod.parse("POST")
      url {
        takeFrom(this@_ClaimApiImpl._ktorfit.baseUrl + "request/create")
      }
      headers {
        // The Content-Type header is set explicitly to the url-encoded form type that matches the
        // FormDataContent body.
        this.append("Content-Type", "application/x-www-form-urlencoded")
      }
      // Form fields with null values are left out of the body
      val _formParameters = ParametersBuilder()
      parameters?.forEach { (key, value) ->
        if (value != null) {
          // Values become text through toString, so true becomes "true" and a Double latitude
          // becomes its decimal form. A null map gives an empty form body.
          _formParameters.append(key, value.toString())
        }
      }
      setBody(FormDataContent(_formParameters.build()))
    }
    val _returnTypeData = TypeData.createTypeData(
      typeInfo = typeInfo<CreateClaimResponse>()
    )
    val _result = _helper.suspendRequest<CreateClaimResponse>(_returnTypeData, _function)!!
    return _result
  }
}
