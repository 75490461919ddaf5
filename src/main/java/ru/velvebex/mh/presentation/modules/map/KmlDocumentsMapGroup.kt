/*
 * Combines several KmlDocuments into one map group by running them all through a single
 * GeoJsonOverlayFactory at construction. Geometry is therefore processed once, and createOverlay
 * only wraps the factory's folder and cluster overlays in a new FolderOverlay. The bounds come
 * from the extremes the factory tracked across all documents.
 */
package ru.velvebex.mh.presentation.modules.map

import android.graphics.drawable.Drawable
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import ru.velvebex.mh.presentation.modules.roads.GeoJsonOverlayFactory

class KmlDocumentsMapGroup(
    val kmlDocument: List<KmlDocument>,
    val mapView: MapView,
    val withCluster: Boolean,
    val svgIconsCache: HashMap<String, Drawable>,
    onMarkerClickListener: Marker.OnMarkerClickListener?,
    onPolylineClickListener: Polyline.OnClickListener?,
    onPolygonClickListener: Polygon.OnClickListener?,
): MapGroup() {

    /**
     * The factory is built with the constructor's mapView, not the one later passed to
     * createOverlay.
     */
    val factory = GeoJsonOverlayFactory(
        mapView = mapView,
        images = emptyMap(),
        svgIconsCache = svgIconsCache,
        withCluster = withCluster,
        onMarkerClickListener = onMarkerClickListener,
        onPolylineClickListener = onPolylineClickListener,
        onPolygonClickListener = onPolygonClickListener
    )

    init {
        // Documents share one factory, so their features and bounds accumulate together.
        kmlDocument.forEach { factory.handleDocument(it) }
    }

    override fun createOverlay(mapView: MapView): Overlay {
        val folderOverlay = FolderOverlay()
        folderOverlay.add(factory.folderOverlay)
        folderOverlay.add(factory.clusterOverlay)
        return folderOverlay
    }

    override fun getBoundingBox(): BoundingBox? {
        val factory = factory
        // Returns null while any bound still holds its starting extreme, meaning nothing widened
        // it.
        if (
            factory.minLat == Double.MAX_VALUE ||
            factory.minLon == Double.MAX_VALUE ||
            factory.maxLat == Double.MIN_VALUE ||
            factory.maxLon == Double.MIN_VALUE
        ) return null
        // Arguments follow the north, east, south, west order of BoundingBox.
        return with(factory) { BoundingBox(maxLat, maxLon, minLat, minLon) }
    }

}
