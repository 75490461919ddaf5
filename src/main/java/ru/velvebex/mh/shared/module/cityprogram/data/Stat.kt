/*
 * Serializable name-and-count record implementing WithLongId, whose id defaults to -1 when
 * omitted.
 */
package ru.velvebex.mh.shared.module.cityprogram.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

@Serializable
data class Stat(
    val name: String,
    val count: Int,
    override val id: Long = -1
) : WithLongId
