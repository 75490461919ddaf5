/*
 * Models a house's details as nested kotlinx-serializable classes: HouseInfo holds the house, its
 * company and an Info block, and Info holds lists of passport entries, awards, contacts and map
 * data. Every property has a default, so a payload missing any key still decodes, and that
 * property is left null, or false for isArea.
 */
package ru.velvebex.mh.shared.module.house.data

import kotlinx.serialization.Serializable

@Serializable
data class HouseInfo(
    val house: ShortHouse? = null,
    val company: Company? = null,
    val info: Info? = null,
) {
    /**
     * The social, municipal, police and doctors lists all use the same Social shape.
     */
    @Serializable
    data class Info(
        val description: String? = null,
        val passport: List<Passport>? = null,
        val awards: List<Award>? = null,
        val social: List<Social>? = null,
        val municipal: List<Social>? = null,
        val police: List<Social>? = null,
        val doctors: List<Social>? = null,
        val map: MapInfo? = null,
    )

    /**
     * Each passport entry is a label and value pair with an optional unit string.
     */
    @Serializable
    class Passport(
        val label: String? = null,
        val value: String? = null,
        val isArea: Boolean = false,
        val unit: String? = null,
    )

    @Serializable
    data class Award(
        val name: String? = null,
        val desc: String? = null,
        val image: String? = null,
    )

    @Serializable
    data class Social(
        val title: String? = null,
        val type: String? = null,
        val address: String? = null,
        val position: String? = null,
        val phones: List<String>? = null,
        val email: List<String>? = null,
        val icon: String? = null,
        val iconSvg: String? = null,
        val houseId: Long? = null,
        val objectId: Long? = null,
        val categoryId: Long? = null,
    )

    /**
     * Coords is a plain list of Doubles, and its length is not fixed here.
     */
    @Serializable
    data class MapInfo(
        val address: String? = null,
        val image: String? = null,
        val coords: List<Double>? = null,
    )
}
