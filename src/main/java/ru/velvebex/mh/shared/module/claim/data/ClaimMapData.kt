/*
 * Decodes a claim map payload's raw geo objects into features, buckets them by their "groupId"
 * property, and pairs each configured group with its bucket as a MapGroup for display. Property
 * initializers run in declaration order, and mapGroups reads groupedObjects, so groupedObjects
 * must be built first.
 */
package ru.velvebex.mh.shared.module.claim.data

import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithSvgIcon
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.module.core.data.GeoObject
import ru.velvebex.mh.shared.module.core.data.MapData
import ru.velvebex.mh.shared.module.core.data.decode
import ru.velvebex.mh.shared.ui.MapGroup

@Serializable
data class ClaimMapData(
    val objects: List<GeoObject>,
    val groups: Map<String, Group>
) : MapData {

    override val groupedObjects: Map<String, List<GeoJsonObject.Feature>> = decodeObjects()

    /**
     * Must stay declared below groupedObjects, since createMapGroups reads it during construction.
     */
    @Transient
    val mapGroups: List<MapGroup> = createMapGroups()

    // Features keyed by their "groupId" property; features without one go under an empty key
    private fun decodeObjects(): Map<String, List<GeoJsonObject.Feature>> {
        return objects.decode().groupBy { it.properties?.get("groupId")?.jsonPrimitive?.contentOrNull.orEmpty() }
    }

    private fun createMapGroups(): List<MapGroup> {
        // Group id 7 becomes key "7", so it picks up only features whose groupId is "7". Features
        // under the empty key or an unknown id join no MapGroup, and a group with no features gets
        // an empty list.
        return groups.values.map { group ->
            val key = group.id.toString()
            // Color 0xFF3366CC gives fill 0x203366CC and stroke 0xFF3366CC; a null color leaves
            // both null.
            MapGroup(
                id = key,
                title = group.title,
                markerUrl = group.marker,
                markerSvg = group.markerSvg?.toByteArray(),
                // RGB part of the group color with a fixed alpha of 0x20
                fillColor = group.color?.and(0xFFFFFFL)?.or(0x20000000L),
                strokeColor = group.color,
                features = groupedObjects[key].orEmpty(),
                userData = group
            )
        }
    }

    /**
     * Only id is required, and the JSON field "name" fills title.
     */
    @Serializable
    data class Group(
        override val id: Long,
        @SerialName("name")
        override val title: String? = null,
        val marker: String? = null,
        val markerSvg: String? = null,
        val imageSvg: String? = null,
        @Serializable(ColorAsStringSerializer::class)
        val color: Long? = null,
    ) : WithLongId, WithTitle, WithSvgIcon {
        /**
         * Built from imageSvg at construction and null when imageSvg is absent.
         */
        @Transient
        override val iconSvg = imageSvg?.toByteArray()
    }
}
