/*
 * Parses a GeoJSON string once into a KmlDocument and builds overlays from it through
 * GeoJsonOverlayFactory. Marker images load asynchronously: until they arrive, createOverlay uses
 * an empty image map, and once they land on the main thread the overlay is rebuilt with them.
 */
package ru.velvebex.mh.presentation.modules.map

import android.content.Context
import android.graphics.drawable.Drawable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay
import ru.velvebex.mh.presentation.modules.roads.GeoJsonOverlayFactory

class GeoJsonMapGroup(geoJson: String, context: Context): MapGroup() {

    private val document = KmlDocument()
    var markers: Map<String, Drawable>? = null

    init {
        document.parseGeoJSON(geoJson)
        GeoJsonOverlayFactory
            .loadAllMarkers(document, context)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { markers, _ ->
                markers?.let {
                    this.markers = it
                    rebuildOverlay()
                }
            }
    }

    override fun createOverlay(mapView: MapView): Overlay {
        // A new factory is made on every build, so each rebuild reprocesses the whole document.
        val factory = GeoJsonOverlayFactory(mapView, markers ?: emptyMap())
        factory.handleDocument(document)
        return factory.folderOverlay
    }

    override fun getBoundingBox(): BoundingBox? = document.mKmlRoot.boundingBox

    fun getDocument(): KmlDocument = document

}
