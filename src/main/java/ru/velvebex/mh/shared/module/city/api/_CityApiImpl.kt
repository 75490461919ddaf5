/*
 * Implements CityApi by turning each call into a Ktor request description and passing it to
 * KtorfitConverterHelper, which sends the request and converts the body to the declared return
 * type. Every method takes the same path: build a lambda that sets GET and the URL, then suspend
 * in suspendRequest with type data for the result. The only shared state is the Ktorfit instance
 * and the helper built from it once per object.
 */
package ru.velvebex.mh.shared.module.city.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.city.api.data.DistrictsResponse
import ru.velvebex.mh.shared.module.city.api.data.HousesResponse
import ru.velvebex.mh.shared.module.city.api.data.StreetsResponse
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig

public class _CityApiImpl(private val _ktorfit: Ktorfit) : CityApi {
  /**
   * Built once from _ktorfit and reused by every request method below.
   */
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun getAreas(): SimpleListResponse<Area> {
    // The lambda only describes the request, and nothing is sent until suspendRequest applies it.
    val _requestConfig: (HttpRequestBuilder.() -> Unit) = {
      this.method = HttpMethod.parse("GET")
      this.url {
        // The base URL is prefixed with no separator, so it must end in a slash: a base ending in
        // /api/ gives /api/location/areas-with-active-cities.
        takeFrom("${_ktorfit.baseUrl}location/areas-with-active-cities")
      }
    }

    // The non-null assertion throws NullPointerException if the helper returns null.
    return _helper.suspendRequest<SimpleListResponse<Area>>(TypeData.createTypeData(typeInfo = typeInfo<SimpleListResponse<Area>>()),_requestConfig)!!
  }

  override suspend fun getConfig(cityId: Long): SimpleResponse<CityConfig> {
    val _requestConfig: (HttpRequestBuilder.() -> Unit) = {
      this.method = HttpMethod.parse("GET")
      this.url {
        // A Long prints as digits and an optional minus sign, so encoding leaves it unchanged, and
        // cityId 42 yields location/42/config.
        takeFrom("${_ktorfit.baseUrl}location/${cityId.toString().encodeURLPath()}/config")
      }
    }

    return _helper.suspendRequest<SimpleResponse<CityConfig>>(TypeData.createTypeData(typeInfo = typeInfo<SimpleResponse<CityConfig>>()),_requestConfig)!!
  }

  override suspend fun getDistricts(
    cityId: Long,
    page: Int,
    count: Int?,
    searchQuery: String?,
  ): DistrictsResponse {
    val _requestConfig: (HttpRequestBuilder.() -> Unit) = {
      this.method = HttpMethod.parse("GET")
      this.url {
        takeFrom("${_ktorfit.baseUrl}location/area")
        parameter("city", cityId.toString())
        parameter("page", page.toString())
        // Optional parameters are added only when non-null, so getDistricts(5, 2, null, "park")
        // produces city=5&page=2&search=park.
        count?.let {
          parameter("count", count.toString())
        }
        searchQuery?.let {
          parameter("search", searchQuery.toString())
        }
      }
    }

    return _helper.suspendRequest<DistrictsResponse>(TypeData.createTypeData(typeInfo = typeInfo<DistrictsResponse>()),_requestConfig)!!
  }

  override suspend fun getStreets(
    cityId: Long,
    page: Int,
    searchQuery: String?,
  ): StreetsResponse {
    val _requestConfig: (HttpRequestBuilder.() -> Unit) = {
      this.method = HttpMethod.parse("GET")
      this.url {
        takeFrom("${_ktorfit.baseUrl}location/streets")
        parameter("city", cityId.toString())
        parameter("page", page.toString())
        searchQuery?.let {
          parameter("street", searchQuery.toString())
        }
      }
    }

    return _helper.suspendRequest<StreetsResponse>(TypeData.createTypeData(typeInfo = typeInfo<StreetsResponse>()),_requestConfig)!!
  }

  override suspend fun getHouses(streetId: Long): HousesResponse {
    val _requestConfig: (HttpRequestBuilder.() -> Unit) = {
      this.method = HttpMethod.parse("GET")
      this.url {
        takeFrom("${_ktorfit.baseUrl}location/houses")
        // Unlike the other lookups, houses are filtered by street id alone, with no page
        // parameter.
        val streetResult = streetId.toString()
        parameter("street", streetResult)
      }
    }

    return _helper.suspendRequest<HousesResponse>(TypeData.createTypeData(typeInfo = typeInfo<HousesResponse>()),_requestConfig)!!
  }
}
