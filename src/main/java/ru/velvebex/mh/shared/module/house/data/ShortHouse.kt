/*
 * A serializable short house summary with an id, optional display fields and an optional nested
 * card.
 */
package ru.velvebex.mh.shared.module.house.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

/**
 * When isMy is not supplied, it defaults from card: no card gives true, any card gives false.
 */
@Serializable
data class ShortHouse(
    override val id: Long,
    val background: String? = null,
    val city: String? = null,
    val address: String? = null,
    val card: Card? = null,
    val isMy: Boolean = card == null,
) : WithLongId {

    /**
     * The nested card has an optional name and background of its own.
     */
    @Serializable
    data class Card(
        val name: String? = null,
        val background: String? = null,
    )

}
