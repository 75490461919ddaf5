/*
 * Stores a login response with its receipt time in milliseconds. It expires resendTimeout seconds
 * later, so 30 gives date + 30000.
 */
package ru.velvebex.mh.data.model.gson.auth

class FullLoginResponse(
    val response: LoginResponseGson,
    val date: Long,
    val login: String?,
    val type: String,
) {
    fun getExpireDate() = date + response.resendTimeout * 1000L

    val isExpired: Boolean
        get() = System.currentTimeMillis() >= getExpireDate()

}
