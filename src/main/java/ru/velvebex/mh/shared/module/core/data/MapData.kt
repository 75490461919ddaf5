/*
 * Exposes decoded GeoJSON features grouped under string keys.
 */
package ru.velvebex.mh.shared.module.core.data

import ru.velvebex.mh.shared.data.GeoJsonObject

interface MapData {

    val groupedObjects: Map<String, List<GeoJsonObject.Feature>>
}
