/*
 * Serializable attribute with two claim flags, hasClaims and showMap, and an integer limit named
 * maxLimitActive.
 */
package ru.velvebex.mh.shared.module.claim.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Attribute

@Serializable
data class ClaimsExtra(
    val hasClaims: Boolean,
    val showMap: Boolean,
    val maxLimitActive: Int
) : Attribute
