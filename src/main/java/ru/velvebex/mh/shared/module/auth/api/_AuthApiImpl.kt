/*
 * Implements AuthApi on top of a Ktorfit instance. Each method creates a lambda that sets the HTTP
 * method, the URL and, for POSTs, a form-urlencoded body. It then passes that lambda, with the
 * expected response type, to the converter helper, whose suspendRequest runs it and returns the
 * decoded body. The only state is the Ktorfit object and the helper built from it once per
 * instance, and the methods can be called in any order.
 */
package ru.velvebex.mh.shared.module.auth.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.takeFrom
import de.jensklingenberg.ktorfit.Ktorfit

class _AuthApiImpl(
    private val _ktorfit: de.jensklingenberg.ktorfit.Ktorfit
) : ru.velvebex.mh.shared.module.auth.api.AuthApi {
    /**
     * Built from the same Ktorfit that supplies the base URL, so every request goes through that
     * one instance's setup.
     */
    private val _helper = de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper(_ktorfit)

    override suspend fun getAuthCaptchaConfig(): ru.velvebex.mh.shared.module.auth.api.data.CaptchaResponse {
        // The lambda only describes the request; it is handed to suspendRequest below rather than
        // run here.
        val function: HttpRequestBuilder.() ->  Unit = {
            this.method = io.ktor.http.HttpMethod.parse("GET")
            url {
                // This is plain string concatenation, so baseUrl must end with a slash: a base of
                // "/api/" gives "/api/auth/v3/config", while "/api" would give
                // "/apiauth/v3/config".
                takeFrom(_ktorfit.baseUrl + "auth/v3/config")
            }
        }

        // TypeInfo gives the helper both the class and, when available, the full KType to decode
        // into; the trailing !! turns a null result into a NullPointerException, so the method
        // never returns null.
        return _helper.suspendRequest(
            de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
                typeInfo =
                    io.ktor.util.reflect.TypeInfo(ru.velvebex.mh.shared.module.auth.api.data.CaptchaResponse::class,
                        kotlin.runCatching {
                            // If building the KType throws, runCatching yields null and TypeInfo
                            // carries only the class.
                            kotlin.reflect.typeOf<ru.velvebex.mh.shared.module.auth.api.data.CaptchaResponse>()
                        }.getOrNull())), function)!!
    }

    override suspend fun requestLoginCode(parameters: Map<String, String>):
            ru.velvebex.mh.shared.module.auth.api.data.LoginResponse {
        val function: HttpRequestBuilder.() ->  Unit = {
            this.method = io.ktor.http.HttpMethod.parse("POST")
            url {
                takeFrom(_ktorfit.baseUrl + "auth/v3/login")
            }
            headers {
                // Declares the body as form-urlencoded, matching the FormDataContent set just
                // below.
                this.append("Content-Type", "application/x-www-form-urlencoded")
            }
            setBody(io.ktor.client.request.forms.FormDataContent(io.ktor.http.ParametersBuilder().apply {
                // Each entry becomes one form field, in the map's iteration order; for example,
                // mapOf("a" to "1", "b" to "2") gives a=1&b=2, and an empty map posts an empty
                // form.
                parameters.forEach { (t, u) ->
                    if (u != null)append(t,u.toString())
                }
            }.build()))
        }

        // Same decoding path as the other calls, with LoginResponse as the target type.
        return _helper.suspendRequest(
            de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
                typeInfo =
                    io.ktor.util.reflect.TypeInfo(ru.velvebex.mh.shared.module.auth.api.data.LoginResponse::class,
                        kotlin.runCatching {
                            kotlin.reflect.typeOf<ru.velvebex.mh.shared.module.auth.api.data.LoginResponse>()
                        }.getOrNull())), function)!!
    }

    override suspend fun requestResendCode(hash: String):
            ru.velvebex.mh.shared.module.auth.api.data.LoginResponse {
        val function: HttpRequestBuilder.() ->  Unit = {
            this.method = io.ktor.http.HttpMethod.parse("POST")
            url {
                takeFrom(_ktorfit.baseUrl + "auth/v3/send-sms")
            }
            headers {
                this.append("Content-Type", "application/x-www-form-urlencoded")
            }
            setBody(io.ktor.client.request.forms.FormDataContent(io.ktor.http.ParametersBuilder().apply {
                // Only the hash field is sent; FormDataContent URL-encodes its value, so the
                // caller needs no escaping.
                if(hash != null){this.append("hash",hash.toString())}
            }.build()))
        }

        return _helper.suspendRequest(
            de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
                typeInfo =
                    io.ktor.util.reflect.TypeInfo(ru.velvebex.mh.shared.module.auth.api.data.LoginResponse::class,
                        kotlin.runCatching {
                            kotlin.reflect.typeOf<ru.velvebex.mh.shared.module.auth.api.data.LoginResponse>()
                        }.getOrNull())), function)!!
    }

    override suspend fun confirmLoginCode(code: String, hash: String):
            ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse {
        val function: HttpRequestBuilder.() ->  Unit = {
            this.method = io.ktor.http.HttpMethod.parse("POST")
            url {
                takeFrom(_ktorfit.baseUrl + "auth/v3/send-code")
            }
            headers {
                this.append("Content-Type", "application/x-www-form-urlencoded")
            }
            setBody(io.ktor.client.request.forms.FormDataContent(io.ktor.http.ParametersBuilder().apply {
                // Fields are appended in this order, so the body reads code=<code>&hash=<hash>.
                if(code != null){this.append("code",code.toString())}
                if(hash != null){this.append("hash",hash.toString())}
            }.build()))
        }

        // Decoded as ConfirmResponse, the same type that confirmLoginUser returns.
        return _helper.suspendRequest(
            de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
                typeInfo =
                    io.ktor.util.reflect.TypeInfo(ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse::class,
                        kotlin.runCatching {
                            kotlin.reflect.typeOf<ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse>()
                        }.getOrNull())), function)!!
    }

    override suspend fun confirmLoginUser(
        firstName: String,
        lastName: String,
        hash: String
    ): ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse {
        val function: HttpRequestBuilder.() ->  Unit = {
            this.method = io.ktor.http.HttpMethod.parse("POST")
            url {
                takeFrom(_ktorfit.baseUrl + "auth/v3/confirm")
            }
            headers {
                this.append("Content-Type", "application/x-www-form-urlencoded")
            }
            setBody(io.ktor.client.request.forms.FormDataContent(io.ktor.http.ParametersBuilder().apply {
                // Fields go out as firstName, lastName, then hash; an empty string is still sent
                // as a field with no value, e.g. firstName=&lastName=B&hash=h.
                if(firstName != null){this.append("firstName",firstName.toString())}
                if(lastName != null){this.append("lastName",lastName.toString())}
                if(hash != null){this.append("hash",hash.toString())}
            }.build()))
        }

        return _helper.suspendRequest(
            de.jensklingenberg.ktorfit.converter.TypeData.createTypeData(
                typeInfo =
                    io.ktor.util.reflect.TypeInfo(ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse::class,
                        kotlin.runCatching {
                            kotlin.reflect.typeOf<ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse>()
                        }.getOrNull())), function)!!
    }
}

/**
 * Entry point for callers: it wraps the receiving Ktorfit in _AuthApiImpl, so each call returns a
 * new instance with its own helper.
 */
public fun Ktorfit.createAuthApi(): AuthApi = _AuthApiImpl(this)
