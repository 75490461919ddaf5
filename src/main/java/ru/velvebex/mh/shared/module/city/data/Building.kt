package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Здание.
 *
 * @param id id здания
 * @param title название здания
 * @param coordinates широта/долгота здания
 * @param isMkd флаг многоквартирного дома
 * @param address адрес
 */
@Serializable
data class Building(
    override val id: Long,
    @SerialName("name")
    override val title: String,

    val coordinates: Coordinates? = null,

    val isMkd: Boolean = false,

    val address: String? = null
) : Location {

    /**
     * Buildings never have a prefix, so this getter always returns null; having no backing field,
     * it is also left out of serialization.
     */
    override val prefix: String?
        get() = null

    /**
     * Координаты здания.
     *
     * @param lat широта
     * @param lng долгота
     */
    @Serializable
    data class Coordinates(
        val lat: Double,
        val lng: Double,
    )
}
