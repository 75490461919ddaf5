package ru.velvebex.mh.data.model.gson.location

import com.google.gson.annotations.SerializedName

/** A class containing a gson representation of a city */
data class CityGson(
    val id: Long,
    val name: String = "",
    val icon: String = "",
    val icons: CityIconsGson?,
    @SerializedName("socr")
    val prefix: String = ""
)
