/*
 * Login response whose resendTimeout is bound to the ttlAllowedSendExtraSms JSON key instead of
 * its own property name.
 */
package ru.velvebex.mh.data.model.gson.auth

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class LoginResponseGson(
    val hash: String?,
    val sendCodeText: String?,
    @SerializedName("ttlAllowedSendExtraSms")
    val resendTimeout: Int = 0
) : BaseResponseGson()
