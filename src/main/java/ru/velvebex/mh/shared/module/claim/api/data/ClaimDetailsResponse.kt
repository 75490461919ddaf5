/*
 * Serializable wrapper whose request field holds the decoded ClaimDetails.
 */
package ru.velvebex.mh.shared.module.claim.api.data

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.module.claim.data.ClaimDetails

@Serializable
data class ClaimDetailsResponse(
    val request: ClaimDetails
)
