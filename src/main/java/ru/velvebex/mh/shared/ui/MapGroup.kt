/*
 * Holds one layer of map features with its marker image or URL, its fill and stroke colours, and
 * caller data.
 */
package ru.velvebex.mh.shared.ui

import ru.velvebex.mh.shared.data.GeoJsonObject

class MapGroup(
        val id: String,
        val title: String?,
        val markerUrl: String?,
        val markerSvg: ByteArray?,
        val fillColor: Long?,
        val strokeColor: Long?,
        val features: List<GeoJsonObject.Feature>,
        val userData: Any?,
)
