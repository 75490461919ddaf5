/*
 * Wraps an osmdroid MapView: it loads osmdroid settings, sets the tile source, keeps the attached
 * MapGroups and fits the camera to their combined bounds. addGroup attaches a group and then shows
 * its overlay, and removeGroup undoes this in reverse. The centered flag records whether the
 * camera has been placed, so the first-layout listener centers only if nothing else did first.
 * centerAtBoundingBox needs a laid-out view with non-zero size.
 */
package ru.velvebex.mh.presentation.modules.map

import android.preference.PreferenceManager
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

class MapViewHelper(val view: MapView) {

    interface Listener {
        fun onMarkerClick(group: MapGroup, marker: Marker)
        fun onPolygonClick(group: MapGroup, polygon: Polygon)
    }

    private val tileSource = XYTileSource(
        "CityMaps",
        1, 20, 256, ".png",
        arrayOf("https://tiles.example/v1/tile/"),
        "© CityMaps"
    )

    var listener: Listener? = null
    var centered = false
    /**
     * Smallest span in degrees that the fitted box may have, so a single point or a tight cluster
     * is not zoomed in as far as the tiles go.
     */
    var minLatitudeSpan = 0.0085
    var minLongitudeSpan = 0.0085

    private val groups = ArrayList<MapGroup>()

    init {
        val context = view.context.applicationContext
        // In the layout editor, settings and tiles are skipped, because they need real preferences
        // and network tiles.
        if (!view.isInEditMode) {
            Configuration.getInstance().load(
                context,
                PreferenceManager.getDefaultSharedPreferences(context)
            )
            view.setTilesScaledToDpi(true)
            view.setTileSource(tileSource)
        }

        // The view's size is known only after layout, so fitting is deferred to here; it is
        // skipped if the layout is empty or centerAt already ran.
        view.addOnFirstLayoutListener { _, l, t, r, b ->
            if (t - b != 0 && r - l != 0 && !centered) {
                centerAtBoundingBox(false)
            }
        }
    }

    fun removeGroup(group: MapGroup) {
        group.removeOverlay()
        group.onDetach()
        groups.remove(group)
    }

    fun addGroup(group: MapGroup) {
        groups.add(group)
        group.onAttach(this)
        group.showOverlay()
    }

    fun centerAt(location: GeoPoint, zoom: Double = 12.0) {
        view.controller.setCenter(location)
        view.controller.setZoom(zoom)
        centered = true
    }

    fun centerAtBoundingBox(animated: Boolean) {
        if (view.width > 0 && view.height > 0) {
            try {
                var boundingBox: BoundingBox? = null
                groups.forEach {
                    val bb = it.getBoundingBox()

                    if (bb != null) {
                        // The first non-null box starts the union and each later one is merged in,
                        // while groups with no bounds are ignored; if none has bounds, the camera
                        // is left as is.
                        boundingBox = boundingBox?.concat(bb) ?: bb
                    }
                }
                boundingBox?.also { bb ->
                    val centerLat = bb.centerLatitude
                    val centerLon = bb.centerLongitude
                    // A margin of 0.0002 degrees is added on each side, and the span is raised to
                    // the minimum if smaller. Example: a latitude span of 0.002 gives a half of
                    // 0.0012 (total 0.0024 < 0.0085), so the half becomes 0.00425.
                    var halfLatSpan = bb.latitudeSpan * 0.5 + 0.0002
                    var halfLonSpan = bb.longitudeSpan * 0.5 + 0.0002
                    if (halfLatSpan * 2.0 < minLatitudeSpan) halfLatSpan = minLatitudeSpan * 0.5
                    if (halfLonSpan * 2.0 < minLongitudeSpan) halfLonSpan = minLongitudeSpan * 0.5
                    boundingBox = BoundingBox(
                        centerLat + halfLatSpan,
                        centerLon + halfLonSpan,
                        centerLat - halfLatSpan,
                        centerLon - halfLonSpan
                    )
                    view.zoomToBoundingBox(boundingBox, animated)
                    centered = true
                }
            }
            catch (e: Throwable) {
                // Errors are only printed, and centered keeps its old value.
                e.printStackTrace()
            }
        }
        else {
            // With no size yet, centered is cleared so the first-layout listener can still fit the
            // map.
            centered = false
        }
    }

}
