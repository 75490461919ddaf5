/*
 * Decodes the incident map's geo objects into GeoJSON features and buckets them by each feature's
 * "groupId" property once, when the instance is built. toMapGroups then pairs those buckets with
 * incident groups by id, read as a string.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.core.data.GeoObject
import ru.velvebex.mh.shared.module.core.data.MapData
import ru.velvebex.mh.shared.module.core.data.decode
import ru.velvebex.mh.shared.ui.MapGroup

/**
 * groupedObjects is transient, so it is never serialized and is rebuilt from objects after
 * deserialization.
 */
@Serializable
data class IncidentMap(
    val objects: List<GeoObject> = emptyList(),
) : MapData {
    // Features without a "groupId" property are collected under "*"
    @Transient
    override val groupedObjects: Map<String, List<GeoJsonObject.Feature>> = objects.decode().groupBy { it.properties?.get("groupId")?.jsonPrimitive?.contentOrNull ?: "*" }

    fun toMapGroups(groups: List<IncidentInitData.Group>): List<MapGroup> {
        // Groups without a matching bucket are dropped; for ids 5 and 7 with only a "5" bucket,
        // one MapGroup results. Features under "*" are never returned.
        return groups.mapNotNull { group ->
            val objects = groupedObjects[group.id.toString()]
            objects?.let {
                // group.backgroundColor fills two argument positions.
                MapGroup(
                    group.id.toString(),
                    group.title,
                    group.markerUrl,
                    null,
                    group.backgroundColor,
                    group.backgroundColor,
                    objects,
                    group,
                )
            }
        }
    }

    /**
     * Both color fields are serialized as strings through ColorAsStringSerializer.
     */
    @Serializable
    data class Group(
        val id: Long = 0,
        val name: String? = null,
        val marker: String? = null,
        @Serializable(ColorAsStringSerializer::class) val color: Long? = null,
        @Serializable(ColorAsStringSerializer::class) val borderColor: Long? = null,
    )
}
