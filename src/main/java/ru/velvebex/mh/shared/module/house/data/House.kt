/*
 * Models a house as a serializable record, builds one from a city Building, and nests an optional
 * address split into city, settlement, street and house elements.
 */
package ru.velvebex.mh.shared.module.house.data

import ru.velvebex.mh.shared.module.city.data.Building
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

/**
 * Copies only id, address and isMkd from the building and puts cityName in city; cityId stays 0
 * because it is not passed.
 */
fun Building.toHouse(cityName: String?) = House(id = id, address = address, isMkd = isMkd, city = cityName)

@Serializable
data class House(
        override val id: Long,
        val name: String? = null,
        @SerialName("avatar") val avatarDefault: String? = null,
        @SerialName("customAvatar") val avatarCustom: String? = null,
        val background: String? = null,
        val address: String? = null,
        val countNotices: Int? = null,
        val awards: List<String>? = null,
        val isMy: Boolean = false,
        @SerialName("city_id") val cityId: Long = 0,
        val city: String? = null,
        val isMkd: Boolean? = null,
        val houseInfo: String? = null,
        val extendedAddress: ExtendedAddress? = null
) : WithLongId {

    // Each address level may be absent on its own, but any element present in the data needs both
    // id and name.
    @Serializable
    data class ExtendedAddress(
            val city: Element? = null,
            val settlement: Element? = null,
            val street: Element? = null,
            val house: Element? = null,
    ) {
        @Serializable
        data class Element(
                val id: Long,
                val name: String,
                val abbrev: String? = null
        )
    }
}
