/*
 * Implements InvestmentApi by building a GET request and passing it, with the expected response
 * type, to the Ktorfit converter helper, which performs the call and converts the body.
 */
package ru.velvebex.mh.shared.module.investment.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage

/**
 * Generated implementation of [InvestmentApi].
 */
public class _InvestmentApiImpl(
    private val _ktorfit: Ktorfit,
) : InvestmentApi {
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getInvestmentMainPage(accountId: String): SimpleResponse<InvestmentMainPage> {
        // Request setup is captured in a builder lambda and passed to the helper.
        val _ext: HttpRequestBuilder.() -> Unit = {
            attributes.put(
                AttributeKey<String>("accountId", TypeInfo(String::class, typeOf<String>())),
                accountId,
            )
            method = HttpMethod.parse("GET")
            url {
                // This is plain string concatenation, so the base URL must end with a slash;
                // otherwise "investment" merges into its last path segment.
                takeFrom(_ktorfit.baseUrl + "investment")
            }
        }
        val _typeData =
            TypeData.createTypeData(
                typeInfo = TypeInfo(SimpleResponse::class, typeOf<SimpleResponse<InvestmentMainPage>>()),
            )

        // The double-bang throws NullPointerException if the helper returns null.
        return _helper.suspendRequest<SimpleResponse<InvestmentMainPage>>(_typeData, _ext)!!
    }
}
