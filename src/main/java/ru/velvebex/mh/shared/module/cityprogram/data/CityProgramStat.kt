/*
 * Serializable name-and-count record that satisfies WithLongId through its id property.
 */
package ru.velvebex.mh.shared.module.cityprogram.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

/**
 * An omitted id defaults to -1.
 */
@Serializable
data class CityProgramStat(
    val name: String,
    val count: Int,
    override val id: Long = -1,
) : WithLongId
