/*
 * Implements IncidentApi as HTTP GET calls through Ktorfit. Each method builds a request lambda
 * that sets the method and the URL, and creates TypeData for the full response type. It passes
 * both to the shared converter helper and force-unwraps what comes back. URLs are the Ktorfit base
 * URL joined by plain string concatenation to fixed path parts and encoded ids, plus optional
 * query parameters. The two methods that take accountId store it as a request attribute rather
 * than putting it in the URL.
 */
package ru.velvebex.mh.shared.module.incident.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.incident.api.data.IncidentDetailsResponse
import ru.velvebex.mh.shared.module.incident.api.data.PublicIncidentsResponse
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.module.incident.data.IncidentMap
import ru.velvebex.mh.shared.module.incident.data.IncidentStats

internal class _IncidentApiImpl(private val _ktorfit: Ktorfit) : IncidentApi {
  /**
   * Built from the same Ktorfit instance, so requests run and responses convert with that
   * instance's client and converters.
   */
  private val _helper = KtorfitConverterHelper(_ktorfit)

  public override suspend fun getIncidentStats(cityId: Long): SimpleResponse<IncidentStats> {
    val _ktorfitRequestBuilder: HttpRequestBuilder.() -> Unit = {
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        // No separator is added, so the base URL must end with a slash; for example, cityId 42
        // appends "incidents/landing/42".
        takeFrom(_ktorfit.baseUrl + "incidents/landing/" + cityId.toString().encodeURLPath())
      }
    }
    // TypeData keeps the generic argument, so the converter can decode
    // SimpleResponse<IncidentStats> and not just a raw SimpleResponse.
    val _typeData =
        TypeData.createTypeData(typeInfo = typeInfo<SimpleResponse<IncidentStats>>())
    // A null result from the helper throws NullPointerException here, so callers never receive
    // null.
    return _helper.suspendRequest<SimpleResponse<IncidentStats>>(_typeData,
        _ktorfitRequestBuilder)!!
  }

  public override suspend fun getIncidentInitData(cityId: Long): IncidentInitData {
    val _ktorfitRequestBuilder: HttpRequestBuilder.() -> Unit = {
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        // The id sits between fixed parts; for example, cityId 42 gives "incidents/42/init-data".
        takeFrom(_ktorfit.baseUrl + "incidents/" + cityId.toString().encodeURLPath() + "/init-data")
      }
    }
    val _typeData = TypeData.createTypeData(typeInfo = typeInfo<IncidentInitData>())
    return _helper.suspendRequest<IncidentInitData>(_typeData, _ktorfitRequestBuilder)!!
  }

  public override suspend fun getPublicIncidents(
    accountId: String,
    cityId: Long,
    page: Int,
    statusId: Long?,
    groupId: Long?,
    streetIds: List<Long>?,
    houseIds: List<Long>?,
  ): SimpleResponse<PublicIncidentsResponse> {
    // accountId goes into the request attributes under the name "accountId", so it travels with
    // the request but never appears in the URL.
    val _ktorfitRequestBuilder: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "incidents/landing/" + cityId.toString().encodeURLPath() +
            "/list")
        // page is always sent; for example, page 2 adds "page=2".
        parameter("page", page.toString())
        // Null filters are left out entirely rather than sent as empty values.
        if (statusId != null) {
          parameter("status_id", statusId.toString())
        }
        if (groupId != null) {
          parameter("group_id", groupId.toString())
        }
        // Each id repeats the "streets_ids[]" key; for example, [3, 7] adds
        // streets_ids[]=3&streets_ids[]=7, while a null or empty list adds nothing.
        streetIds?.filterNotNull()?.forEach {
          parameter("streets_ids[]", it.toString())
        }
        // Same repetition for houses under "houses_ids[]".
        houseIds?.filterNotNull()?.forEach {
          parameter("houses_ids[]", it.toString())
        }
      }
    }
    val _typeData =
        TypeData.createTypeData(typeInfo = typeInfo<SimpleResponse<PublicIncidentsResponse>>())
    return _helper.suspendRequest<SimpleResponse<PublicIncidentsResponse>>(_typeData,
        _ktorfitRequestBuilder)!!
  }

  public override suspend fun getIncidentMap(cityId: Long): IncidentMap {
    val _ktorfitRequestBuilder: HttpRequestBuilder.() -> Unit = {
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "incidents/map/" + cityId.toString().encodeURLPath())
      }
    }
    val _typeData = TypeData.createTypeData(typeInfo = typeInfo<IncidentMap>())
    return _helper.suspendRequest<IncidentMap>(_typeData, _ktorfitRequestBuilder)!!
  }

  public override suspend fun getIncidentDetails(
    accountId: String,
    incidentId: Long,
    withoutHouses: Boolean,
  ): IncidentDetailsResponse {
    val _ktorfitRequestBuilder: HttpRequestBuilder.() -> Unit = {
      attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      method = io.ktor.http.HttpMethod.parse("GET")
      url {
        takeFrom(_ktorfit.baseUrl + "incidents/" + incidentId.toString().encodeURLPath())
        // Always sent, as the text "true" or "false".
        parameter("withoutHouses", withoutHouses.toString())
      }
    }
    val _typeData = TypeData.createTypeData(typeInfo = typeInfo<IncidentDetailsResponse>())
    return _helper.suspendRequest<IncidentDetailsResponse>(_typeData, _ktorfitRequestBuilder)!!
  }
}
