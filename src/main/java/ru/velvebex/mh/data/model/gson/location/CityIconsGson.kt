/*
 * Holds a city's icon strings, where white and svg default to empty.
 */
package ru.velvebex.mh.data.model.gson.location

data class CityIconsGson(
    val gray: String,
    val white: String = "",
    val svg: String = ""
)
