/*
 * Models GeoJSON for kotlinx.serialization as a sealed hierarchy. When decoding, the class
 * discriminator (by default the "type" key) is matched against each @SerialName to choose the
 * subclass. Nesting depth of the coordinate lists follows GeoJSON.
 */
package ru.velvebex.mh.shared.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
sealed interface GeoJsonObject {
    @Serializable
    @SerialName("FeatureCollection")
    data class FeatureCollection(
        val features: List<Feature>,
    ) : GeoJsonObject

    @Serializable
    @SerialName("Feature")
    data class Feature(
        val properties: JsonObject? = null,
        val geometry: Geometry?,
    ) : GeoJsonObject

    /**
     * Feature.geometry and GeometryCollection accept only these types, never features.
     */
    @Serializable
    sealed interface Geometry : GeoJsonObject

    @Serializable
    @SerialName("Point")
    class Point(
        val coordinates: DoubleArray,
    ) : Geometry

    @Serializable
    @SerialName("MultiPoint")
    class MultiPoint(
        val coordinates: List<DoubleArray>,
    ) : Geometry

    @Serializable
    @SerialName("LineString")
    class LineString(
        val coordinates: List<DoubleArray>,
    ) : Geometry

    @Serializable
    @SerialName("Polygon")
    class Polygon(
        val coordinates: List<List<DoubleArray>>,
    ) : Geometry

    @Serializable
    @SerialName("MultiLineString")
    class MultiLineString(
        val coordinates: List<List<DoubleArray>>,
    ) : Geometry

    @Serializable
    @SerialName("MultiPolygon")
    class MultiPolygon(
        val coordinates: List<List<List<DoubleArray>>>,
    ) : Geometry

    @Serializable
    @SerialName("GeometryCollection")
    class GeometryCollection(
        val geometries: List<Geometry>,
    ) : Geometry
}
