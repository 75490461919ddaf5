/*
 * Declares the HTTP calls of a code-based sign-in: fetching a captcha config, asking for a login
 * code, resending it, confirming the code and submitting a first and last name. Every POST is
 * form-encoded. The resend call and both confirm calls each carry a hash string that ties them to
 * the login request.
 */
package ru.velvebex.mh.shared.module.auth.api

import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FieldMap
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import ru.velvebex.mh.shared.module.auth.api.data.CaptchaResponse
import ru.velvebex.mh.shared.module.auth.api.data.ConfirmResponse
import ru.velvebex.mh.shared.module.auth.api.data.LoginResponse

interface AuthApi {

    @GET("auth/v3/config")
    suspend fun getAuthCaptchaConfig(): CaptchaResponse

    /**
     * The whole map is sent as form fields, so the caller chooses every field name and value.
     */
    @FormUrlEncoded
    @POST("auth/v3/login")
    suspend fun requestLoginCode(
        @FieldMap parameters: Map<String, String>
    ): LoginResponse

    @FormUrlEncoded
    @POST("auth/v3/send-sms")
    suspend fun requestResendCode(
        @Field("hash") hash: String
    ): LoginResponse

    @FormUrlEncoded
    @POST("auth/v3/send-code")
    suspend fun confirmLoginCode(
        @Field("code") code: String,
        @Field("hash") hash: String
    ): ConfirmResponse

    @FormUrlEncoded
    @POST("auth/v3/confirm")
    suspend fun confirmLoginUser(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("hash") hash: String
    ): ConfirmResponse
}
