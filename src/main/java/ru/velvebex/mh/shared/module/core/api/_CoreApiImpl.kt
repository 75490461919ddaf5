/*
 * Implements the counters call by building a request-configuration lambda and passing it, together
 * with the expected response type, to the Ktorfit converter helper, which runs the suspending
 * request. The account id is stored only as a request attribute keyed "accountId", not in the path
 * or query.
 */
package ru.velvebex.mh.shared.module.core.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import ru.velvebex.mh.shared.module.constructionworks.api.data.NotificationCountersResponse

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
    "UNUSED_PARAMETER",
    "RemoveRedundantBackticks",
    "ClassName",
    "UNUSED_VARIABLE",
    "NAME_SHADOWING"
)
internal class _CoreApiImpl(
    private val _ktorfit: Ktorfit,
) : CoreApi {
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getCounters(accountId: String): NotificationCountersResponse {
        val _requestConfig: HttpRequestBuilder.() -> Unit = {
            attributes.put(
                AttributeKey<String>("accountId", typeInfo<String>()),
                accountId,
            )
            method = HttpMethod.parse("GET")
            url {
                // The path is joined to the base URL by plain string concatenation, so the base
                // URL needs a trailing slash or the path runs straight into its last segment.
                takeFrom(_ktorfit.baseUrl + "notifications/counters")
            }
        }
        val _typeData = TypeData.createTypeData(typeInfo = typeInfo<NotificationCountersResponse>())
        // The non-null assertion throws if the helper returns null instead of a response.
        return _helper.suspendRequest<NotificationCountersResponse>(_typeData, _requestConfig)!!
    }
}
