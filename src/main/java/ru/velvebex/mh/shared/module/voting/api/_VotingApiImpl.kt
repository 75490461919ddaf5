/*
 * Implements VotingApi by building each request by hand and handing it to the Ktorfit converter
 * helper, which runs it and decodes the body. Every method follows the same steps. A builder
 * lambda stores the account id as a request attribute, sets GET and builds the absolute URL from
 * the Ktorfit base URL. A TypeData then tells the helper which response type to decode into. All
 * methods share the one Ktorfit instance passed to the constructor.
 */
package ru.velvebex.mh.shared.module.voting.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import ru.velvebex.mh.shared.api.data.SimpleListResponse
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.voting.data.Voting
import ru.velvebex.mh.shared.module.voting.data.VotingDetails
import ru.velvebex.mh.shared.module.voting.data.VotingFilters
import ru.velvebex.mh.shared.module.voting.data.VotingStat

internal class _VotingApiImpl(private val _ktorfit: Ktorfit) : VotingApi {
    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    private val _helper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getVotingStats(accountId: String, cityId: Long): SimpleResponse<VotingStat> {
        // The lambda only configures the request; it is handed to the helper, which applies it to
        // the request builder.
        val _ext: HttpRequestBuilder.() -> Unit = {
            val _argAccountId: String = accountId
            attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), _argAccountId)
            this.method = HttpMethod.parse("GET")
            url {
                // The base URL is joined by plain string concatenation, so it needs a trailing
                // slash; a base ending in api/ with cityId 7 gives api/voting/city/7/stat.
                takeFrom(_ktorfit.baseUrl + "voting/city/" + cityId.toString().encodeURLPath() + "/stat")
            }
        }
        val _typeData = TypeData.createTypeData(typeInfo = typeInfo<SimpleResponse<VotingStat>>())
        // The non-null assertion throws NullPointerException if the helper returns null.
        return _helper.suspendRequest(_typeData, _ext)!!
    }

    override suspend fun getVotingFilters(accountId: String, cityId: Long): VotingFilters {
        val _ext: HttpRequestBuilder.() -> Unit = {
            val _argAccountId: String = accountId
            attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), _argAccountId)
            this.method = HttpMethod.parse("GET")
            url {
                takeFrom(_ktorfit.baseUrl + "voting/city/" + cityId.toString().encodeURLPath() + "/filter")
            }
        }
        val _typeData = TypeData.createTypeData(typeInfo = typeInfo<VotingFilters>())
        return _helper.suspendRequest(_typeData, _ext)!!
    }

    override suspend fun getVotingList(
        accountId: String,
        cityId: Long,
        filters: Map<String, Long>?
    ): SimpleListResponse<Voting> {
        val _ext: HttpRequestBuilder.() -> Unit = {
            val _argAccountId: String = accountId
            attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), _argAccountId)
            this.method = HttpMethod.parse("GET")
            url {
                takeFrom(_ktorfit.baseUrl + "voting/city/" + cityId.toString().encodeURLPath() + "/voting")
                // A null map leaves the URL without a query string; otherwise each entry is
                // appended, so {status=2} adds ?status=2.
                if (filters != null) {
                    for ((key, value) in filters) { parameter(key, value.toString()) }
                }
            }
        }
        val _typeData = TypeData.createTypeData(typeInfo = typeInfo<SimpleListResponse<Voting>>())
        return _helper.suspendRequest(_typeData, _ext)!!
    }

    override suspend fun getVotingDetails(
        accountId: String,
        cityId: Long,
        votingId: Long
    ): SimpleResponse<VotingDetails> {
        val _ext: HttpRequestBuilder.() -> Unit = {
            val _argAccountId: String = accountId
            attributes.put(AttributeKey<String>("accountId", typeInfo<String>()), _argAccountId)
            this.method = HttpMethod.parse("GET")
            url {
                // Both ids are written in decimal and path-encoded, so cityId 3 and votingId 15
                // produce voting/city/3/voting/v2/15 after the base URL.
                takeFrom(_ktorfit.baseUrl + "voting/city/" + cityId.toString().encodeURLPath() + "/voting/v2/" + votingId.toString().encodeURLPath())
            }
        }
        val _typeData = TypeData.createTypeData(typeInfo = typeInfo<SimpleResponse<VotingDetails>>())
        return _helper.suspendRequest(_typeData, _ext)!!
    }
}
