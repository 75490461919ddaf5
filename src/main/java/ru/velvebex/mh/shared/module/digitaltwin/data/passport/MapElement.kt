/*
 * A serializable value element carrying a single GeoObject.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import ru.velvebex.mh.shared.module.core.data.GeoObject

@Serializable
@JsonClassDiscriminator("@type")
@SerialName("map")
data class MapElement(
    override val value: GeoObject
) : ValueElement<GeoObject>
