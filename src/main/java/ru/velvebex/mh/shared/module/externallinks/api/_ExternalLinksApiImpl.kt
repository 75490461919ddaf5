/*
 * Implements ExternalLinksApi by building a Ktor request configuration and handing it to
 * KtorfitConverterHelper. The helper runs the request and converts the response into
 * SimpleListResponse<ExternalLink>. The Koin module obtains this implementation through
 * Ktorfit.createExternalLinksApi.
 */
package ru.velvebex.mh.shared.module.externallinks.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink

internal class _ExternalLinksApiImpl(
    private val _ktorfit: Ktorfit,
) : ExternalLinksApi {
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getExternalLinks(accountId: String): SimpleListResponse<ExternalLink> {
        // The request attributes carry accountId under the key "accountId", matching the @Tag
        // parameter, so the value never appears in the URL.
        val _requestConfig: HttpRequestBuilder.() -> Unit = {
            this.attributes.put(key = AttributeKey<String>(name = "accountId", type = typeInfo<String>()), value = accountId)
            method = HttpMethod.parse(method = "GET")
            url {
                val _requestUrl = "external-links/slides"
                // The two strings are joined as plain text, so baseUrl needs a trailing slash, or
                // the path is glued onto its last segment.
                val _finalUrl = _ktorfit.baseUrl + _requestUrl
                this.takeFrom(_finalUrl)
            }
        }
        // The !! makes a null result from the helper throw NullPointerException instead of
        // returning null.
        return _helper.suspendRequest<SimpleListResponse<ExternalLink>>(
            TypeData.createTypeData(typeInfo = typeInfo<SimpleListResponse<ExternalLink>>()),
            _requestConfig,
        )!!
    }
}

fun Ktorfit.createExternalLinksApi(): ExternalLinksApi = _ExternalLinksApiImpl(this)
