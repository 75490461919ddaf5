/*
 * Implements RentApi by sending GET requests through Ktorfit's converter helper and decoding each
 * response into the method's declared return type. Each method builds type data for that type,
 * puts accountId into the request attributes, sets the method, and joins the Ktorfit base URL with
 * a fixed path before calling suspendRequest. The two contract methods put the contract id into
 * the path, and the two feed methods add a page query parameter. getFeatures reads rent/info and
 * getRentInfo reads rent/client.
 */
package ru.velvebex.mh.shared.module.rent.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonObject
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.rent.data.Features
import ru.velvebex.mh.shared.module.rent.data.RentContract
import ru.velvebex.mh.shared.module.rent.data.RentInfo

/**
 * The Ktorfit instance supplies both the base URL and the converters that the helper uses.
 */
public class _RentApiImpl(
  private val _ktorfit: Ktorfit,
) : RentApi {
  private val _helper: KtorfitConverterHelper =
      KtorfitConverterHelper(_ktorfit)

  public override suspend fun getFeatures(accountId: String): SimpleResponse<Features> {
    var _result: SimpleResponse<Features>
    // The type data tells the helper which type to decode the body into, and !! turns a null
    // result into a NullPointerException.
    _result = _helper.suspendRequest(TypeData.createTypeData(
        typeInfo = typeInfo<SimpleResponse<Features>>())) {
      // accountId goes only into the attributes under the key accountId, not into the URL or
      // query, so it reaches the server only if something reading that attribute adds it.
      this.attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      this.url {
        // Plain string concatenation adds no separator, so the base URL must end with a slash: a
        // base ending in /api/ yields /api/rent/info.
        takeFrom(_ktorfit.baseUrl + "rent/info")
      }
    }!!
    return _result
  }

  public override suspend fun getRentInfo(accountId: String): SimpleResponse<RentInfo> {
    var _result: SimpleResponse<RentInfo>
    _result = _helper.suspendRequest(TypeData.createTypeData(
        typeInfo = typeInfo<SimpleResponse<RentInfo>>())) {
      this.attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      this.url {
        takeFrom(_ktorfit.baseUrl + "rent/client")
      }
    }!!
    return _result
  }

  public override suspend fun getRentContracts(accountId: String): TotalListResponse<RentContract> {
    var _result: TotalListResponse<RentContract>
    _result = _helper.suspendRequest(TypeData.createTypeData(
        typeInfo = typeInfo<TotalListResponse<RentContract>>())) {
      this.attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      this.url {
        takeFrom(_ktorfit.baseUrl + "rent/contract/list")
      }
    }!!
    return _result
  }

  public override suspend fun getContract(accountId: String, contractId: String):
      SimpleResponse<RentContract> {
    var _result: SimpleResponse<RentContract>
    _result = _helper.suspendRequest(TypeData.createTypeData(
        typeInfo = typeInfo<SimpleResponse<RentContract>>())) {
      this.attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      this.url {
        // The contract id is percent-encoded before it is joined, so an id of "a b" becomes a%20b
        // in the path.
        takeFrom(_ktorfit.baseUrl + "rent/contract/" + "$contractId".encodeURLPath())
      }
    }!!
    return _result
  }

  public override suspend fun getMainFeed(accountId: String, page: Int):
      TotalListResponse<JsonObject> {
    var _result: TotalListResponse<JsonObject>
    _result = _helper.suspendRequest(TypeData.createTypeData(
        typeInfo = typeInfo<TotalListResponse<JsonObject>>())) {
      this.attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      this.url {
        takeFrom(_ktorfit.baseUrl + "rent/feed")
        // page is sent as text in the query, so page 2 gives rent/feed?page=2.
        parameter("page", page.toString())
      }
    }!!
    return _result
  }

  public override suspend fun getContractFeed(
    accountId: String,
    contractId: String,
    page: Int,
  ): TotalListResponse<JsonObject> {
    var _result: TotalListResponse<JsonObject>
    _result = _helper.suspendRequest(TypeData.createTypeData(
        typeInfo = typeInfo<TotalListResponse<JsonObject>>())) {
      this.attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), accountId)
      this.method = HttpMethod.parse("GET")
      this.url {
        // Uses the same encoded path as getContract with /feed appended, so contract 7 and page 1
        // request rent/contract/7/feed?page=1.
        takeFrom(_ktorfit.baseUrl + "rent/contract/" + "$contractId".encodeURLPath() + "/feed")
        parameter("page", page.toString())
      }
    }!!
    return _result
  }
}
