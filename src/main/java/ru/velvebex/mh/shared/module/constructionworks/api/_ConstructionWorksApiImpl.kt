/*
 * Implements ConstructionWorksApi by building each GET request by hand and passing it to a
 * KtorfitConverterHelper, which sends the request and decodes the response into the declared
 * return type. Every method follows the same steps: store accountId as a request attribute, set
 * the method, then build the URL from the Ktorfit base URL plus encoded path segments and, for the
 * list call, query parameters. The !! after each call turns a null result from the helper into a
 * NullPointerException.
 */
package ru.velvebex.mh.shared.module.constructionworks.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo

import ru.velvebex.mh.shared.module.constructionworks.api.data.ListResponse
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorkDetails
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksMap

internal class _ConstructionWorksApiImpl(private val _ktorfit: Ktorfit): ConstructionWorksApi {
    /**
     * One converter helper per instance, shared by all four calls and bound to the same Ktorfit
     * object.
     */
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getInitData(accountId: String, cityId: Long): ConstructionWorksInitData {
        // TypeData carries the full target type, so the converter knows what to decode the
        // response body into.
        return _helper.suspendRequest<ConstructionWorksInitData>(TypeData.createTypeData(typeInfo = typeInfo<ConstructionWorksInitData>()),{
            // The key name matches the @Tag parameter name, and the account id is stored only as a
            // request attribute, not in the URL.
            attributes.put(AttributeKey<String>(name = "accountId", typeInfo<String>()), accountId)
            this.method = HttpMethod.parse("GET")
            url {
                // The path is appended directly to baseUrl with no separator added, so the base
                // must end with a slash. For example, cityId 42 gives
                // .../construction-work/42/init-data.
                takeFrom(this@_ConstructionWorksApiImpl._ktorfit.baseUrl + "construction-work/${"$cityId".encodeURLPath()}/init-data")
            }
        })!!
    }

    override suspend fun getMap(accountId: String, cityId: Long): ConstructionWorksMap {
        return _helper.suspendRequest<ConstructionWorksMap>(TypeData.createTypeData(typeInfo = typeInfo<ConstructionWorksMap>()),{
            attributes.put(AttributeKey<String>(name = "accountId", typeInfo<String>()), accountId)
            this.method = HttpMethod.parse("GET")
            url {
                takeFrom(this@_ConstructionWorksApiImpl._ktorfit.baseUrl + "construction-work/map/${"$cityId".encodeURLPath()}")
            }
        })!!
    }

    override suspend fun getWorks(
        accountId: String,
        cityId: Long,
        page: Int,
        ids: List<String>?,
        type: String?,
        sortBy: String?,
        statusIds: List<String>?,
        categoryIds: List<String>?,
        executorIds: List<String>?
    ): ListResponse<ConstructionWork> {
        // The type info keeps the generic argument, so the list items are decoded as
        // ConstructionWork.
        return _helper.suspendRequest<ListResponse<ConstructionWork>>(TypeData.createTypeData(typeInfo = typeInfo<ListResponse<ConstructionWork>>()),{
            attributes.put(AttributeKey<String>(name = "accountId", typeInfo<String>()), accountId)
            this.method = HttpMethod.parse("GET")
            url {
                takeFrom(this@_ConstructionWorksApiImpl._ktorfit.baseUrl + "construction-work/all/${"$cityId".encodeURLPath()}")
                // page is always sent, even when it is zero.
                parameter("page", page.toString())
                // A null or empty list adds nothing; otherwise there is one ids[] entry per
                // element, in list order.
                ids?.forEach { parameter("ids[]", it) }
                type?.let {
                    parameter("type", it)
                }
                sortBy?.let {
                    parameter("sorting", it)
                }
                statusIds?.forEach { parameter("statuses[]", it) }
                categoryIds?.forEach { parameter("categories[]", it) }
                executorIds?.forEach { parameter("executors[]", it) }
            }
        })!!
    }

    override suspend fun getDetails(
        accountId: String,
        cityId: Long,
        constructionWorkId: String
    ): ConstructionWorkDetails {
        return _helper.suspendRequest<ConstructionWorkDetails>(TypeData.createTypeData(typeInfo = typeInfo<ConstructionWorkDetails>()),{
            attributes.put(AttributeKey<String>(name = "accountId", typeInfo<String>()), accountId)
            this.method = HttpMethod.parse("GET")
            url {
                // constructionWorkId is percent-encoded before it is inserted, so a space in the
                // id becomes %20 in the path.
                takeFrom(this@_ConstructionWorksApiImpl._ktorfit.baseUrl + "construction-work/${"$cityId".encodeURLPath()}/view/${(constructionWorkId).encodeURLPath()}")
            }
        })!!
    }
}
