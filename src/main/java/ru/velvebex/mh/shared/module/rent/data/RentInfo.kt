/*
 * Holds a serializable rent summary, where a missing contract or total stays null and a missing
 * dateSynchronize stays zero.
 */
package ru.velvebex.mh.shared.module.rent.data

import kotlinx.serialization.Serializable

@Serializable
data class RentInfo(
    val contract: Contract? = null,
    val total: Total? = null,
    val dateSynchronize: Long = 0
) {
    /**
     * Both fields lack defaults, so each must be present when decoded.
     */
    @Serializable
    data class Contract(
        val count: Int,
        val title: String
    )

    @Serializable
    data class Total(
        val money: Money,
        val title: String
    )
}
