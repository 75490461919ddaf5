/*
 * Implements ProfileApi by building each Ktor request by hand and passing it to Ktorfit's
 * converter helper, which sends it and decodes the response. Each method fills a request-builder
 * lambda that stores the accountId as a request attribute, sets the HTTP method and appends the
 * endpoint path to the Ktorfit base URL. POST methods also add a form-urlencoded body. The decoded
 * result is asserted non-null before it is returned. createProfileApi is the entry point the Koin
 * module uses.
 */
package ru.velvebex.mh.shared.module.profile.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.profile.api.data.ProfileResponse
import ru.velvebex.mh.shared.module.profile.api.data.PushSettingsResponse
import ru.velvebex.mh.shared.module.profile.api.data.PushTopicsResponse
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings

/**
 * Wraps the receiver Ktorfit, so its base URL and converters apply to every call.
 */
fun Ktorfit.createProfileApi(): ProfileApi {
    return _ProfileApiImpl(this)
}

@Suppress(
    "UNCHECKED_CAST",
    "REDUNDANT_NULLABLE",
    "USELESS_CAST",
)
/**
 * Keeps no mutable state of its own; each call builds its own request.
 */
internal class _ProfileApiImpl(
    private val _ktorfit: Ktorfit,
) : ProfileApi {
    /**
     * Created once per instance from the same Ktorfit, and every method sends its request through
     * it.
     */
    private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

    override suspend fun getProfileSettings(accountId: String): SimpleResponse<ProfileSettings> {
        // The lambda is handed to the helper, which applies it to the request. The attribute key
        // is made from the name "accountId" and the String type, so code that reads the request
        // attributes must build an equal key to get the account back.
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("GET")
            it.url {
                // This is plain string concatenation, so the base URL needs its trailing slash:
                // "/api/" plus "profile/setting/common" gives "/api/profile/setting/common", while
                // "/api" would give "/apiprofile/setting/common".
                takeFrom(_ktorfit.baseUrl + "profile/setting/common")
            }
        }
        // suspendRequest returns a nullable value; the !! turns a null conversion into a
        // NullPointerException instead of passing null to the caller.
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<SimpleResponse<ProfileSettings>>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun updateUserProfile(
        accountId: String,
        firstName: String?,
        lastName: String?,
        middleName: String?,
        sex: Int?,
        cityId: Long?,
    ): String {
        // Follows the same steps as the GET builders, then adds the form header and body.
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("POST")
            it.url {
                takeFrom(_ktorfit.baseUrl + "users/profile/settings")
            }
            it.headers {
                // The form content type is set explicitly as a header, alongside the
                // FormDataContent body.
                append("Content-Type", "application/x-www-form-urlencoded")
            }
            it.setBody(FormDataContent(Parameters.build {
                // A null argument adds no field at all: with firstName "X", sex 2 and the rest
                // null, the body holds only firstName=X&sex=2.
                firstName?.let { append("firstName", firstName.toString()) }
                lastName?.let { append("lastName", lastName.toString()) }
                middleName?.let { append("middleName", middleName.toString()) }
                sex?.let { append("sex", sex.toString()) }
                cityId?.let { append("cityId", cityId.toString()) }
            }))
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<String>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun deleteProfile(accountId: String, code: String?): String {
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("POST")
            it.url {
                takeFrom(_ktorfit.baseUrl + "profile/setting/remove")
            }
            it.headers {
                append("Content-Type", "application/x-www-form-urlencoded")
            }
            it.setBody(FormDataContent(Parameters.build {
                // With a null code, the form is sent with no fields, so the body is empty.
                code?.let { append("code", code.toString()) }
            }))
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<String>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun getProfile(accountId: String): ProfileResponse {
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("GET")
            it.url {
                takeFrom(_ktorfit.baseUrl + "users/profile")
            }
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<ProfileResponse>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun getPushSettings(accountId: String): PushSettingsResponse {
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("GET")
            it.url {
                takeFrom(_ktorfit.baseUrl + "cloud-messaging/settings")
            }
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<PushSettingsResponse>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun setPushSettings(
        accountId: String,
        sound: Boolean,
        vibration: Boolean,
        enabled: Boolean,
    ): PushSettingsResponse {
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("POST")
            it.url {
                takeFrom(_ktorfit.baseUrl + "cloud-messaging/settings/update")
            }
            it.headers {
                append("Content-Type", "application/x-www-form-urlencoded")
            }
            it.setBody(FormDataContent(Parameters.build {
                // Booleans are always sent, so all three keys appear in every request, each with
                // the value "true" or "false".
                append("settings[sound]", sound.toString())
                append("settings[vibration]", vibration.toString())
                append("settings[enabled]", enabled.toString())
            }))
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<PushSettingsResponse>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun getPushTopics(accountId: String): PushTopicsResponse {
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("GET")
            it.url {
                takeFrom(_ktorfit.baseUrl + "cloud-messaging/topics")
            }
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<PushTopicsResponse>()
            ),
            _requestBuilder,
        )!!
    }

    override suspend fun setPushTopics(
        accountId: String,
        admin: Boolean,
        uk: Boolean,
    ): PushTopicsResponse {
        val _requestBuilder: (HttpRequestBuilder) -> Unit = {
            it.attributes.put(AttributeKey("accountId", typeInfo<String>()), accountId)
            it.method = HttpMethod.parse("POST")
            it.url {
                takeFrom(_ktorfit.baseUrl + "cloud-messaging/topics/update")
            }
            it.headers {
                append("Content-Type", "application/x-www-form-urlencoded")
            }
            it.setBody(FormDataContent(Parameters.build {
                // As in setPushSettings, both topic flags are always present in the form.
                append("settings[admin]", admin.toString())
                append("settings[uk]", uk.toString())
            }))
        }
        return _helper.suspendRequest(
            TypeData.createTypeData(
                typeInfo = typeInfo<PushTopicsResponse>()
            ),
            _requestBuilder,
        )!!
    }
}
