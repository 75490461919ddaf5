/*
 * Map view that shows a list of KML documents as one overlay group and sends taps on its markers,
 * polylines and polygons to a single callback. Assigning geoObjects builds a new
 * KmlDocumentsMapGroup with clustering on. The private mapGroup setter then removes the previous
 * group from the MapViewHelper, adds the new one and recenters. The one listener object and the
 * SVG icon cache are handed to every group, so both are reused when groups are rebuilt.
 */
package ru.velvebex.mh.dgtwin.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import ru.velvebex.mh.presentation.modules.map.KmlDocumentsMapGroup
import ru.velvebex.mh.presentation.modules.map.MapGroup
import ru.velvebex.mh.presentation.modules.map.MapViewHelper

/**
 * The suppression is needed because helper receives this while the view is still being
 * constructed.
 */
@Suppress("LeakingThis")
class GeoObjectsMapView : MapView {
    private val helper = MapViewHelper(this)
    private val svgIconsCache = HashMap<String, Drawable>()
    private val clickHandler = object : Marker.OnMarkerClickListener, Polyline.OnClickListener,
        Polygon.OnClickListener {
        // For markers the callback gets the marker's own position rather than the tap point;
        // returning true reports the tap as handled even when onOverlayClick is null.
        override fun onMarkerClick(marker: Marker?, mapView: MapView?): Boolean {
            marker?.let {
                onOverlayClick?.invoke(it, mapView, it.position)
            }
            return true
        }

        override fun onClick(polyline: Polyline?, mapView: MapView?, eventPos: GeoPoint?): Boolean {
            polyline?.let {
                onOverlayClick?.invoke(it, mapView, eventPos)
            }
            return true
        }

        override fun onClick(polygon: Polygon?, mapView: MapView?, eventPos: GeoPoint?): Boolean {
            polygon?.let {
                onOverlayClick?.invoke(it, mapView, eventPos)
            }
            return true
        }

    }

    /**
     * Receives the tapped overlay, the map and a position; while it is null, taps are consumed
     * with no action.
     */
    var onOverlayClick: ((OverlayWithIW, MapView?, GeoPoint?) -> Unit)? = null

    /**
     * Any assignment, even an empty list, replaces the group on the map.
     */
    var geoObjects: List<KmlDocument> = emptyList()
        set(value) {
            field = value
            mapGroup = KmlDocumentsMapGroup(value, this, withCluster = true, svgIconsCache,
                clickHandler, clickHandler, clickHandler)
        }

    private var mapGroup: MapGroup? = null
        set(value) {
            field?.let { helper.removeGroup(it) }
            field = value
            if (value != null) {
                helper.addGroup(value)
                helper.centerAtBoundingBox(true)
            }
        }

    constructor(context: Context?) : super(context) {
        setMultiTouchControls(true)

        // Zoom buttons are hidden only at runtime; in the layout editor the controller is left
        // alone.
        if (!isInEditMode) {
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        }
    }
    
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setMultiTouchControls(true)

        if (!isInEditMode) {
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        }
    }

}
