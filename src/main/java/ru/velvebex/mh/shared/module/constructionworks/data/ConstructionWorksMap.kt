/*
 * Decodes the map's objects into features grouped by each feature's "categoryId" property, then
 * builds display groups from them in the order of a supplied category collection.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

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

@Serializable
data class ConstructionWorksMap(val objects: List<GeoObject> = emptyList()) : MapData {

    /**
     * Not serialized, so it is rebuilt from objects each time an instance is created or decoded.
     */
    @Transient
    override val groupedObjects = decodeObjects()

    @Serializable
    data class Group(
        val id: String? = null,
        val name: String? = null,
        val svg: String? = null,
        @Serializable(ColorAsStringSerializer::class)
        val color: Long? = null
    )

    private fun decodeObjects(): Map<String, List<GeoJsonObject.Feature>> {
        // A feature with no properties, no categoryId or a JSON null lands under "*", so it is
        // shown only if a category has id "*".
        return objects.decode().groupBy { it.properties?.get("categoryId")?.jsonPrimitive?.contentOrNull ?: "*" }
    }

    /**
     * Преобразование в список с учетом порядка групп, позволяет отфильтровать пустые категории и получить список
     * в нужном порядке отображения в списке
     */
    fun toMapGroups(groups: Collection<Category>): List<MapGroup> {
        // Output keeps the order of groups, and a category with no decoded features is dropped.
        return groups.mapNotNull { group ->
            groupedObjects[group.id]?.let {
                MapGroup(
                    group.id,
                    group.title,
                    null,
                    group.svgMap,
                    group.color,
                    group.color,
                    it,
                    group
                )
            }
        }
    }
}
