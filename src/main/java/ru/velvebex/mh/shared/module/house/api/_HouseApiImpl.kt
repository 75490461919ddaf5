/*
 * Implements HouseApi by building each Ktor request by hand and handing it to
 * KtorfitConverterHelper, which sends it and converts the body to the requested type. Every method
 * follows the same order: attach accountId as a request attribute, set the HTTP method, build the
 * URL from the Ktorfit base URL plus a path, then add query parameters, headers or a body. The
 * helper's result is forced non-null with !!, so a null result reaches the caller as a
 * NullPointerException.
 */
package ru.velvebex.mh.shared.module.house.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.typeOf
import ru.velvebex.mh.shared.module.house.api.data.CompanyDetailsResponse
import ru.velvebex.mh.shared.module.house.api.data.CompanyListResponse
import ru.velvebex.mh.shared.module.house.api.data.HouseAddedResponse
import ru.velvebex.mh.shared.module.house.api.data.HouseFeedResponse
import ru.velvebex.mh.shared.module.house.api.data.HouseListResponse
import ru.velvebex.mh.shared.module.house.api.data.UserHousesResponse
import ru.velvebex.mh.shared.module.house.data.HouseInfo

/**
 * Creates a Ktorfit implementation of [HouseApi].
 */
public fun Ktorfit.createHouseApi(): HouseApi  = _HouseApiImpl(this)

/**
 * Ktorfit-based implementation of [HouseApi].
 */
@Suppress(
    "UNCHECKED_CAST",
    "NO_ACTUAL_FOR_EXPECT",
    "REDUNDANT_PROJECTION",
    "INVISIBLE_MEMBER",
    "UNREACHABLE_CODE",
    "UNUSED_ANONYMOUS_PARAMETER"
)
public class _HouseApiImpl(
    private val _ktorfit: Ktorfit,
) : HouseApi {
  // One helper per instance, built from the same Ktorfit instance that supplies baseUrl.
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  public override suspend fun getUserHouses(accountId: String) = _helper.suspendRequest<UserHousesResponse>(TypeData.createTypeData(typeInfo = typeInfo<UserHousesResponse>())) {
    // The @Tag parameter becomes a request attribute keyed "accountId"; it is not added to the URL
    // or the headers.
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    // The path is appended to baseUrl by plain string concatenation, so the base URL must supply
    // the separating slash; for example, a base ending in "/api/" gives ".../api/users/objects".
    this.url{takeFrom(_ktorfit.baseUrl + "users/objects")
    }
  }!!

  public override suspend fun addHouse(accountId: String, houseId: Long) = _helper.suspendRequest<HouseAddedResponse>(TypeData.createTypeData(typeInfo = typeInfo<HouseAddedResponse>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("POST")
    this.url{takeFrom(_ktorfit.baseUrl + "users/objects")
    }
    // The content type is set explicitly to match the form body built next.
    this.headers{ 
      this.append("Content-Type","application/x-www-form-urlencoded")
    }
    // houseId is converted to its decimal text, so 42L is sent as the body houseId=42.
    this.setBody(FormDataContent(Parameters.build{ 
      append("houseId",houseId.toString())
    }))
  }!!

  public override suspend fun removeHouse(accountId: String, houseId: Long) = _helper.suspendRequest<String>(TypeData.createTypeData(typeInfo = typeInfo<String>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("DELETE")
    // Path variables are converted to text and URL-path-encoded before joining; the trailing empty
    // string adds nothing.
    this.url{takeFrom(_ktorfit.baseUrl + "users/objects/" + houseId.toString().encodeURLPath() + "")
    }
  }!!

  public override suspend fun getHouseList(
    accountId: String,
    cityId: Long,
    page: Int,
  ) = _helper.suspendRequest<HouseListResponse>(TypeData.createTypeData(typeInfo = typeInfo<HouseListResponse>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    this.url{takeFrom(_ktorfit.baseUrl + "houses/search")
      // Both values are always sent; page 0 goes out as page=0 and is not omitted.
      parameter("city", cityId.toString())
      parameter("page", page.toString())
    }
  }!!

  public override suspend fun getHomeFeed(
    accountId: String,
    houseId: Long,
    toDate: Long?,
    count: Int?,
    filters: Map<String, String?>?,
  ) = _helper.suspendRequest<HouseFeedResponse>(TypeData.createTypeData(typeInfo = typeInfo<HouseFeedResponse>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    // The house id forms the last path segment; for example, houseId 7 gives houses/7.
    this.url{takeFrom(_ktorfit.baseUrl + "houses/" + houseId.toString().encodeURLPath() + "")
      // Null arguments are skipped rather than sent empty, so toDate null with count 20 produces
      // only count=20.
      if(toDate != null) parameter("to", toDate.toString())
      if(count != null) parameter("count", count.toString())
      // Filters are appended in map iteration order after to and count, and a null map adds
      // nothing.
      if(filters != null)
          for((key,value) in filters){ 
            // Entries with null values are dropped, so {type=news, tag=null} adds only type=news;
            // keys are used as parameter names exactly as given.
            if(value != null) parameter(key, value.toString())
          }
    }
  }!!

  public override suspend fun getHomeInfo(accountId: String, houseId: Long) = _helper.suspendRequest<HouseInfo>(TypeData.createTypeData(typeInfo = typeInfo<HouseInfo>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    // Same path as getHomeFeed plus a fixed /info suffix; for example, houseId 7 gives
    // houses/7/info.
    this.url{takeFrom(_ktorfit.baseUrl + "houses/" + houseId.toString().encodeURLPath() + "/info")
    }
  }!!

  public override suspend fun getCompanyList(
    accountId: String,
    cityId: Long,
    page: Int,
  ) = _helper.suspendRequest<CompanyListResponse>(TypeData.createTypeData(typeInfo = typeInfo<CompanyListResponse>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    this.url{takeFrom(_ktorfit.baseUrl + "company/search")
      parameter("city", cityId.toString())
      parameter("page", page.toString())
    }
  }!!

  public override suspend fun getCompanyDetails(accountId: String, companyId: String) = _helper.suspendRequest<CompanyDetailsResponse>(TypeData.createTypeData(typeInfo = typeInfo<CompanyDetailsResponse>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    // companyId is a String, so unlike the numeric ids it may contain characters that the path
    // encoding escapes.
    this.url{takeFrom(_ktorfit.baseUrl + "company/" + companyId.encodeURLPath() + "")
    }
  }!!

  public override suspend fun getCompanyHouses(
    accountId: String,
    companyId: String,
    cityId: Long,
    page: Int,
  ) = _helper.suspendRequest<HouseListResponse>(TypeData.createTypeData(typeInfo = typeInfo<HouseListResponse>())) {
    this.attributes.put(AttributeKey("accountId",TypeInfo(String::class, typeOf<String>())), accountId)
    this.method = HttpMethod.parse("GET")
    // The two path variables are encoded separately and joined with literal segments; for example,
    // company A1 and city 5 give company/A1/houses/5.
    this.url{takeFrom(_ktorfit.baseUrl + "company/" + companyId.encodeURLPath() + "/" + "houses/" + cityId.toString().encodeURLPath() + "")
      parameter("page", page.toString())
    }
  }!!
}
