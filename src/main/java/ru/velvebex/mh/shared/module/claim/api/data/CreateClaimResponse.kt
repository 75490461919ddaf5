/*
 * Holds the claim-creation result, read from the serialized "request" field.
 */
package ru.velvebex.mh.shared.module.claim.api.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateClaimResponse(
    val request: ClaimCreateResult
)
