package ru.velvebex.mh.data.model.gson.location

/** A class containing a gson representation of a area */
data class AreaGson(
    val id: Long,
    val name: String = "",
    val cities: List<CityGson> = emptyList()
)
