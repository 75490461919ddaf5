/*
 * Serializable response holding a required integer delay; decoding input without that field fails.
 */
package ru.velvebex.mh.shared.module.claim.api.data

import kotlinx.serialization.Serializable

@Serializable
data class RequestConfirmCodeResponse(
    val delay: Int
)
