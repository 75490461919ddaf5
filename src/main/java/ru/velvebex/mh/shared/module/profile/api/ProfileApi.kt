/*
 * Declares the profile and push-notification HTTP endpoints as Ktorfit suspend functions, with
 * paths relative to the Ktorfit base URL. Each method takes an accountId marked @Tag, which
 * travels as a request attribute instead of appearing in the URL or body. Form endpoints send
 * their @Field parameters as URL-encoded form data.
 */
package ru.velvebex.mh.shared.module.profile.api

import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.profile.api.data.ProfileResponse
import ru.velvebex.mh.shared.module.profile.api.data.PushSettingsResponse
import ru.velvebex.mh.shared.module.profile.api.data.PushTopicsResponse
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings

interface ProfileApi {
    @GET("cloud-messaging/topics")
    suspend fun getPushTopics(
        @Tag accountId: String
    ): PushTopicsResponse

    /**
     * The bracketed field names are sent as form keys exactly as written, and each Boolean is
     * written as "true" or "false".
     */
    @FormUrlEncoded
    @POST("cloud-messaging/topics/update")
    suspend fun setPushTopics(
        @Tag accountId: String,
        @Field("settings[admin]") admin: Boolean,
        @Field("settings[uk]") uk: Boolean
    ): PushTopicsResponse

    @GET("cloud-messaging/settings")
    suspend fun getPushSettings(
        @Tag accountId: String
    ): PushSettingsResponse

    @FormUrlEncoded
    @POST("cloud-messaging/settings/update")
    suspend fun setPushSettings(
        @Tag accountId: String,
        @Field("settings[sound]") sound: Boolean,
        @Field("settings[vibration]") vibration: Boolean,
        @Field("settings[enabled]") enabled: Boolean
    ): PushSettingsResponse

    @GET("users/profile")
    suspend fun getProfile(
        @Tag accountId: String
    ): ProfileResponse

    /**
     * Returns the raw response body as a String; null fields are left out of the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("users/profile/settings")
    suspend fun updateUserProfile(
        @Tag accountId: String,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("middleName") middleName: String?,
        @Field("sex") sex: Int?,
        @Field("cityId") cityId: Long?
    ): String

    /**
     * Unlike getProfile, the result is wrapped in SimpleResponse and decoded straight into
     * ProfileSettings.
     */
    @GET("profile/setting/common")
    suspend fun getProfileSettings(
        @Tag accountId: String
    ): SimpleResponse<ProfileSettings>

    @FormUrlEncoded
    @POST("profile/setting/remove")
    suspend fun deleteProfile(
        @Tag accountId: String,
        @Field("code") code: String?
    ): String
}
