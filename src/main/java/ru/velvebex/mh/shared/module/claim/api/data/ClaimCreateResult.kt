/*
 * Serializable pair holding a created claim's id and num values.
 */
package ru.velvebex.mh.shared.module.claim.api.data

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCreateResult(
    val id: Long,
    val num: Long
)
