/*
 * A ValueElement whose value wraps a single geoObject string.
 */
package ru.velvebex.mh.dgtwin.model.passport

class MapElement(type: String, value: GeoObject) : ValueElement<MapElement.GeoObject>(type, value) {

    data class GeoObject(val geoObject: String)
}
