/*
 * Serializable region model in which an Area holds nested City entries, both exposing id, title
 * and prefix through Location, and a City can be turned into a District.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, title and prefix are passed on, so icons and the center coordinates are dropped.
 */
fun Area.City.toDistrict(): District = District(id, title, prefix)

/**
 * Регион со списком входящих в него городов.
 */
@Serializable
data class Area(
    override val id: Long,
    @SerialName("name") override val title: String,
    val cities: List<City> = emptyList(),
) : Location {

    // У региона нет сокращения; свойство не сериализуется
    override val prefix: String?
        get() = null

    // Every field besides id and name has a default, so input without them decodes with nulls.
    @Serializable
    data class City(
        override val id: Long,
        @SerialName("name") override val title: String,
        val icon: String? = null,
        val icons: Icons? = null,
        @SerialName("socr") override val prefix: String? = null,
        @SerialName("center") val location: List<Double>? = null,
    ) : Location {

        @Serializable
        data class Icons(
            val gray: String? = null,
            val white: String? = null,
            val svg: String? = null,
        )
    }
}
