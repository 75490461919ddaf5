/*
 * Holds optional inputs for creating a claim, serializable with kotlinx, plus a check for whether
 * any usable input is set.
 */
package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCreateParameters(
    val houseId: Long? = null,
    val groupId: Long? = null,
    val typeId: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val fromDeepLink: Boolean = false
) {

    /**
     * True if any id is set or both coordinates are; && binds before ||, so a lone latitude gives
     * false, and fromDeepLink never counts.
     */
    val isNotEmpty
        get() =
            houseId != null ||
                    groupId != null ||
                    typeId != null ||
                    latitude != null && longitude != null
}
