/*
 * Serializable login response with nullable hash and sendCodeText.
 */
package ru.velvebex.mh.shared.module.auth.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val hash: String?,
    val sendCodeText: String?,
    @SerialName("ttlAllowedSendExtraSms") val resendTimeout: Int = 0,
)
