/*
 * Decodes the stored geo objects into GeoJSON features grouped by their "icon" property and turns
 * each group into a MapGroup for display. Grouping runs once when an instance is built, and
 * toMapGroups reads that map, taking each group's title and colors from the first feature that has
 * them.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.core.data.GeoObject
import ru.velvebex.mh.shared.module.core.data.MapData
import ru.velvebex.mh.shared.module.core.data.decode
import ru.velvebex.mh.shared.ui.MapGroup

@Serializable
data class DigitalTwinMapData(
    val objects: List<GeoObject> = emptyList()
) : MapData {

    /**
     * Initialized when the instance is created, after objects is set, so decoding runs once per
     * instance rather than on each read.
     */
    override val groupedObjects: Map<String, List<GeoJsonObject.Feature>> = decodeObjects()

    private fun decodeObjects(): Map<String, List<GeoJsonObject.Feature>> {
        val decodedObjects = objects.decode()
        // Features with no "icon" value fall into the group keyed by the empty string.
        return decodedObjects.groupBy { feature ->
            feature.properties?.get("icon")?.jsonPrimitive?.contentOrNull.orEmpty()
        }
    }

    fun toMapGroups(defaultColor: Color): List<MapGroup> {
        val groupedObjects = this.groupedObjects
        val groups = groupedObjects.map { (groupKey, objects) ->
            val label = objects.firstNotNullOfOrNull { feature ->
                feature.properties?.get("name")?.jsonPrimitive?.contentOrNull
            }.orEmpty()
            // For example, "#3366FF" parses to 0x3366FF and gets 0xFF alpha, giving 0xFF3366FF. A
            // value that is not hex, or a group with no color, uses defaultColor.
            val groupColor = objects.firstNotNullOfOrNull { feature ->
                feature.properties?.get("color")?.jsonPrimitive?.contentOrNull
            }?.let { colorString ->
                colorString.removePrefix("#").toLongOrNull(16)?.let {
                    // A color given without an alpha channel is treated as fully opaque
                    Color(if (it and 0xFF000000 == 0L) it or 0xFF000000 else it)
                }
            } ?: defaultColor

            // The fill is the stroke color at 10% opacity.
            val fillColor = groupColor.copy(alpha = .1f)
            MapGroup(
                id = groupKey,
                title = label,
                null,
                markerSvg = groupKey.toByteArray(),
                strokeColor = groupColor.toArgb().toLong(),
                fillColor = fillColor.toArgb().toLong(),
                features = objects,
                userData = null
            )
        }
        return groups
    }
}
