/*
 * Kotlinx-serializable rating summary pairing an Int total with nested month and all positions.
 */
package ru.velvebex.mh.shared.module.rating.data

import kotlinx.serialization.Serializable

@Serializable
data class RatingSummary(
    val total: Int,
    val position: Positions
) {
    @Serializable
    data class Positions(
        val month: Int,
        val all: Int
    )
}
