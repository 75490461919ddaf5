/*
 * Implements the city-program HTTP client. Each method builds a request-configuration lambda and a
 * TypeData describing the expected response, then hands both to the shared converter helper, which
 * performs the suspending call and converts the body. Every request is a GET against the Ktorfit
 * base URL. The account id travels as a request attribute rather than in the URL.
 */
package ru.velvebex.mh.shared.module.cityprogram.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.typeOf

import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.api.data.TotalListResponse
import ru.velvebex.mh.shared.module.cityprogram.api.data.StatisticsResponse
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment

public class _CityProgramApiImpl(
    private val _ktorfit: Ktorfit,
) : CityProgramApi {
    /**
     * Created once per instance from the same Ktorfit, so all four calls share its converters.
     */
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    public override suspend fun getCityPrograms(accountId: String, page: Int): TotalListResponse<CityProgram> {
        // The lambda is only built here; it runs when the helper assembles the request. Anything
        // reading the account id must use the same key name "accountId" and String type.
        val _requestConfig: HttpRequestBuilder.() -> Unit = {
            attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOf<String>())),
                    accountId)
            method = HttpMethod.parse("GET")
            url {
                // The base URL is joined by plain string concatenation, so it must end with a
                // slash or its last segment runs into "city-program".
                takeFrom(_ktorfit.baseUrl + "city-program/list")
                // The page number is sent unchecked as the query parameter "page", so zero or
                // negative values reach the server as is.
                parameter("page", page.toString())
            }
        }
        // The full generic type is passed so the converter can decode the CityProgram elements,
        // not just the raw TotalListResponse class.
        val _typeData = TypeData.createTypeData(typeInfo = TypeInfo(TotalListResponse::class,
                typeOf<TotalListResponse<CityProgram>>()))
        // The non-null assertion turns a null from the helper into a NullPointerException instead
        // of a null result.
        return _helper.suspendRequest<TotalListResponse<CityProgram>>(_typeData, _requestConfig)!!
    }

    /**
     * The id is path-encoded, but a Long's digits and minus sign pass through unchanged, so 42
     * yields "city-program/42".
     */
    public override suspend fun getCityProgram(accountId: String, programId: Long): SimpleResponse<CityProgram> {
        val _requestConfig: HttpRequestBuilder.() -> Unit = {
            attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOf<String>())),
                    accountId)
            method = HttpMethod.parse("GET")
            url { takeFrom(_ktorfit.baseUrl + "city-program/${programId.toString().encodeURLPath()}") }
        }
        val _typeData = TypeData.createTypeData(typeInfo = TypeInfo(SimpleResponse::class,
                typeOf<SimpleResponse<CityProgram>>()))
        return _helper.suspendRequest<SimpleResponse<CityProgram>>(_typeData, _requestConfig)!!
    }

    public override suspend fun getCityProgramAssessments(
        accountId: String,
        programId: Long,
        page: Int,
    ): TotalListResponse<CityProgramComment> {
        val _requestConfig: HttpRequestBuilder.() -> Unit = {
            attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOf<String>())),
                    accountId)
            method = HttpMethod.parse("GET")
            url {
                // Uses the same id encoding as getCityProgram, with "/assessments" appended and
                // paging by query parameter.
                takeFrom(_ktorfit.baseUrl + "city-program/${programId.toString().encodeURLPath()}/assessments")
                parameter("page", page.toString())
            }
        }
        val _typeData = TypeData.createTypeData(typeInfo = TypeInfo(TotalListResponse::class,
                typeOf<TotalListResponse<CityProgramComment>>()))
        return _helper.suspendRequest<TotalListResponse<CityProgramComment>>(_typeData, _requestConfig)!!
    }

    public override suspend fun getStatistics(accountId: String): StatisticsResponse {
        val _requestConfig: HttpRequestBuilder.() -> Unit = {
            attributes.put(AttributeKey<String>("accountId", TypeInfo(String::class, typeOf<String>())),
                    accountId)
            method = HttpMethod.parse("GET")
            url { takeFrom(_ktorfit.baseUrl + "city-program/stats") }
        }
        // StatisticsResponse is not generic, so the class and the full type describe the same
        // thing.
        val _typeData = TypeData.createTypeData(typeInfo = TypeInfo(StatisticsResponse::class,
                typeOf<StatisticsResponse>()))
        return _helper.suspendRequest<StatisticsResponse>(_typeData, _requestConfig)!!
    }
}
