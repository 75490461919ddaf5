/*
 * Holds road details that reuse the open-data property and city-program file models, with the JSON
 * keys name, data and type filling title, dateString and kind.
 */
package ru.velvebex.mh.data.model.gson.roads

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject

class RoadDetailsGson(
    val id: Long,
    @SerializedName(value = "name")
    val title: String?,
    @SerializedName(value = "data")
    val dateString: String?,
    @SerializedName(value = "type")
    val kind: Kind?,
    val properties: List<CategoryObject.Property>?,
    val files: List<CityProgram.File>?,
) {
    /**
     * Reads the JSON key name into title, alongside an optional SVG icon string.
     */
    class Kind(
        val iconSvg: String?,
        @SerializedName(value = "name")
        val title: String?,
    )
}
