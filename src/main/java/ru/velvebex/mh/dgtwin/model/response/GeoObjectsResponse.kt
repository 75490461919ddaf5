/*
 * Holds a list of geo objects, each wrapping one KmlDocument.
 */
package ru.velvebex.mh.dgtwin.model.response

import org.osmdroid.bonuspack.kml.KmlDocument

class GeoObjectsResponse(
    val objects: List<GeoObject>
) {
    class GeoObject(
        val geoObject: KmlDocument
    )
}
