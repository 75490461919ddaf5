/*
 * Serializable response carrying a single token string, which may be null.
 */
package ru.velvebex.mh.shared.module.auth.api.data

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmResponse(
    val token: String?,
)
