/*
 * Decodes each stored GeoJSON string into features, groups them by their "icon" property and turns
 * each group into a MapGroup whose name and color come from the first feature that supplies them.
 * groupedObjects is built once at construction, so toMapGroups only reads the ready grouping.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.core.data.GeoObject
import ru.velvebex.mh.shared.module.core.data.MapData
import ru.velvebex.mh.shared.ui.MapGroup

@Serializable
data class MapObjects(
    val objects: List<GeoObject> = emptyList(),
) : MapData {

    /**
     * Features with no icon share the empty-string key.
     */
    override val groupedObjects: Map<String, List<GeoJsonObject.Feature>> = decodeObjects()

    fun toMapGroups(defaultColor: Color): List<MapGroup> =
        groupedObjects.map { (catgIdStr, features) ->
            val name = features.firstNotNullOfOrNull { it.properties?.get("name")?.jsonPrimitive?.contentOrNull }
            val colorStr = features.firstNotNullOfOrNull { it.properties?.get("color")?.jsonPrimitive?.contentOrNull }
            // For example, "#3366CC" parses to 0x3366CC, has zero alpha bits and becomes
            // 0xFF3366CC; a missing or unparsable value falls back to defaultColor.
            val color = colorStr
                ?.removePrefix("#")
                ?.toLongOrNull(16)
                ?.let {
                    // Colors given without an alpha channel are treated as fully opaque
                    if (it and 0xFF000000 == 0L) Color(it or 0xFF000000L)
                    else Color(it)
                }
                ?: defaultColor
            // Fill is the stroke color at 10% alpha, and markerSvg carries the group id's bytes.
            MapGroup(
                id = catgIdStr,
                title = name ?: "",
                null,
                markerSvg = catgIdStr.toByteArray(),
                strokeColor = color.toArgb().toLong(),
                fillColor = color.copy(alpha = 0.1f).toArgb().toLong(),
                features = features,
                userData = null,
            )
        }

    private fun decodeObjects(): Map<String, List<GeoJsonObject.Feature>> {
        // Extra JSON fields are ignored, but a malformed string makes decodeFromString throw
        // during construction.
        val json = Json { ignoreUnknownKeys = true }
        return objects
            .map { json.decodeFromString<GeoJsonObject>(it.geoObject) }
            .flatMap {
                // Any other GeoJsonObject kind contributes no features.
                when (it) {
                    is GeoJsonObject.Feature -> listOf(it)
                    is GeoJsonObject.FeatureCollection -> it.features
                    else -> emptyList()
                }
            }
            .groupBy { it.properties?.get("icon")?.jsonPrimitive?.contentOrNull ?: "" }
    }
}
