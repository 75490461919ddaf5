/*
 * Implements SupportApi in the same way for every endpoint. Each method builds a request-builder
 * lambda and a TypeData for the full generic response type. Both are passed to
 * KtorfitConverterHelper.suspendRequest, which sends the request and converts the body. The
 * account id goes into the request attributes under the key "accountId", where code that sees the
 * request can read it. URLs are made by joining strings onto the Ktorfit baseUrl.
 */
package ru.velvebex.mh.shared.module.support.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLPath
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.module.support.data.TicketType

class _SupportApiImpl(private val _ktorfit: Ktorfit) : SupportApi {
    /**
     * Created once per instance and shared by all three methods.
     */
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getTicketsTypes(accountId: String): SimpleListResponse<TicketType> {
        // The lambda only records setup; it takes effect when the helper builds the request.
        val _builder: (HttpRequestBuilder) -> Unit = { requestBuilder ->
            requestBuilder.attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class,
                    typeOf<String>())), accountId)
            requestBuilder.method = HttpMethod.parse("GET")
            requestBuilder.url {
                // Plain string joining: a baseUrl ending in "/api/" gives ".../api/support/types".
                // Without the trailing slash, the path would run straight into the last segment.
                takeFrom(this@_SupportApiImpl._ktorfit.baseUrl + "support/types")
            }
        }
        // Keeps the full generic type, not just the raw class, so the converter can decode
        // TicketType elements.
        val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleListResponse::class,
                typeOf<SimpleListResponse<TicketType>>()))
        // The !! turns a null result from the helper into a NullPointerException, because the
        // return type is non-null.
        return _helper.suspendRequest<SimpleListResponse<TicketType>>(_typeData,
                _builder)!!
    }

    override suspend fun getTickets(accountId: String, page: Int): TotalListResponse<SupportTicket> {
        val _builder: (HttpRequestBuilder) -> Unit = { requestBuilder ->
            requestBuilder.attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class,
                    typeOf<String>())), accountId)
            requestBuilder.method = HttpMethod.parse("GET")
            requestBuilder.url {
                takeFrom(this@_SupportApiImpl._ktorfit.baseUrl + "support/tickets")
                // Adds the page as a query string, so page 2 becomes "?page=2" on the tickets URL.
                requestBuilder.parameter("page", page.toString())
            }
        }
        val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(TotalListResponse::class,
                typeOf<TotalListResponse<SupportTicket>>()))
        return _helper.suspendRequest<TotalListResponse<SupportTicket>>(_typeData,
                _builder)!!
    }

    override suspend fun getTicketDetails(accountId: String, ticketId: Long):
            SimpleResponse<SupportTicket> {
        val _builder: (HttpRequestBuilder) -> Unit = { requestBuilder ->
            requestBuilder.attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class,
                    typeOf<String>())), accountId)
            requestBuilder.method = HttpMethod.parse("GET")
            requestBuilder.url {
                // The id is encoded as a path segment; a Long holds only digits and a sign, so 42
                // gives "support/ticket/view/42" unchanged.
                takeFrom(this@_SupportApiImpl._ktorfit.baseUrl + "support/ticket/view/" +
                        ticketId.toString().encodeURLPath())
            }
        }
        val _typeData: TypeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class,
                typeOf<SimpleResponse<SupportTicket>>()))
        return _helper.suspendRequest<SimpleResponse<SupportTicket>>(_typeData,
                _builder)!!
    }
}
