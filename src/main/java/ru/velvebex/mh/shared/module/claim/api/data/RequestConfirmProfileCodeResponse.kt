/*
 * Serializable response whose delay is optional: when the field is absent, it decodes as null.
 */
package ru.velvebex.mh.shared.module.claim.api.data

import kotlinx.serialization.Serializable

@Serializable
data class RequestConfirmProfileCodeResponse(
    val delay: Int? = null
)
