/*
 * Map data response holding groups keyed by a Long id, each with name, color, marker and SVG
 * strings. It also holds a mutable list of objects, each carrying one geoObject string.
 */
package ru.velvebex.mh.data.model.gson.claim

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class ClaimMapDataResponseGson(
    val groups: Map<Long, Group>,
    val objects: MutableList<Object>,
) : BaseResponseGson() {

    class Group(
        val name: String?,
        val color: String?,
        val marker: String?,
        val markerSvg: String?,
        val imageSvg: String?
    )

    class Object(val geoObject: String)
}
