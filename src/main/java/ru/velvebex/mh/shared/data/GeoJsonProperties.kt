/*
 * Serializable GeoJSON feature properties hold an id and a group id, both -1 when absent from the
 * input, plus an optional nested Style whose colors are read and written as strings.
 */
package ru.velvebex.mh.shared.data

import kotlinx.serialization.Serializable

@Serializable
data class GeoJsonProperties(
    val id: GeoJsonFeatureId = -1,
    val groupId: GeoJsonFeatureId = -1,
    val style: Style? = null
) {
    @Serializable
    data class Style(
        val weight: Double = 5.0,
        @Serializable(with = ColorAsStringSerializer::class)
        val color: Color? = null,
        val opacity: Double = 1.0,
        @Serializable(with = ColorAsStringSerializer::class)
        val fillColor: Color? = null,
        val fillOpacity: Double = 0.33
    ) {
        companion object {
            /**
             * Shared instance with every field at its default; as a data class it compares equal
             * to any new Style().
             */
            val default = Style()
        }
    }
}
