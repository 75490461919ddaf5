/*
 * Turns ClaimMapData into osmdroid overlays: for each group, styled polygons and point markers,
 * with markers either collected into a CircleClusterOverlay or added straight to the folder.
 * Changing selectedGroupIds rebuilds the overlay so that only the selected groups are drawn.
 * createOverlay also records the bounds of the drawn points, so getBoundingBox is meaningful only
 * after a build. Taps on markers, cluster markers and polygons are passed to mapHelper's listener
 * along with this group.
 */
package ru.velvebex.mh.presentation.modules.map

import android.graphics.drawable.BitmapDrawable
import kotlin.math.roundToInt
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.claim.ClaimMapData
import ru.velvebex.mh.presentation.modules.roads.GeoJsonOverlayFactory

class ClaimMapGroup(val data: ClaimMapData): MapGroup(),
    Marker.OnMarkerClickListener,
    Polygon.OnClickListener {

    /**
     * Assigning a set equal to the current one skips the rebuild.
     */
    var selectedGroupIds: Set<Long> = emptySet()
        get() = field
        set(value) {
            if (value != field) {
                field = value
                updateMarkersVisibility()
            }
        }

    /**
     * Null before the first build, and after any build that placed no points.
     */
    private var _boundingBox: BoundingBox? = null

    override fun createOverlay(mapView: MapView): Overlay {
        val folder = FolderOverlay()

        // Without clusters, every marker is added directly to the folder.
        val cluster = if (data.withClusters) CircleClusterOverlay(mapView.context) else null

        val resources = mapView.resources
        val density = resources.displayMetrics.density
        val defaultColor = resources.getColor(R.color.colorAccent)
        // Used for every polygon whose model carries no style JSON.
        val defaultStyle = GeoJsonOverlayFactory.Style(
            5.0f,
            defaultColor,
            1.0f,
            defaultColor,
            0.2f
        )
        val gson = mapView.context.getRootManager().gson

        cluster?.let {
            // A 100dp clustering radius converted to pixels.
            val clusterRadius = (100 * resources.displayMetrics.density).roundToInt()
            it.onMarkerClickListener = this
            it.setRadius(clusterRadius)
            // Clustering stays on up to zoom level 30.
            it.setMaxClusteringZoomLevel(30)
        }

        // -Double.MAX_VALUE is used as the lowest start, because Double.MIN_VALUE is positive.
        var minLatitude = Double.MAX_VALUE
        var minLongitude = Double.MAX_VALUE
        var maxLatitude = -Double.MAX_VALUE
        var maxLongitude = -Double.MAX_VALUE

        data.groups
            .forEach { group ->
                if (!selectedGroupIds.isEmpty()) {
                    if (!selectedGroupIds.contains(group.id)) {
                        return@forEach
                    }
                }
                // One drawable is shared by all markers of the group.
                val markerDrawable = group.marker?.let { BitmapDrawable(resources, it) }
                group.polygons
                    .forEach { polygonModel ->
                        val polygon = Polygon(mapView)
                        polygon.relatedObject = group
                        polygon.points = polygonModel.coordinates
                        polygon.setOnClickListener(this)
                        polygon.id = polygonModel.id.toString()
                        polygonModel.holes?.let { polygon.holes = it }
                        // A per-polygon style JSON overrides the default style.
                        val polygonStyle = polygonModel.style?.let {
                            gson.fromJson(it, GeoJsonOverlayFactory.Style::class.java)
                        } ?: defaultStyle
                        polygonStyle.applyStroke(polygon.outlinePaint, density)
                        polygonStyle.applyFill(polygon.fillPaint)
                        folder.add(polygon)
                    }
                // Only points widen the bounds; polygon vertices do not.
                group.points.forEach { point ->
                    if (point.position.latitude < minLatitude)
                        minLatitude = point.position.latitude
                    if (point.position.latitude > maxLatitude)
                        maxLatitude = point.position.latitude
                    if (point.position.longitude < minLongitude)
                        minLongitude = point.position.longitude
                    if (point.position.longitude > maxLongitude)
                        maxLongitude = point.position.longitude
                    val marker = Marker(mapView)
                    marker.position = point.position
                    marker.id = point.id.toString()
                    marker.icon = markerDrawable
                    marker.infoWindow = null
                    marker.relatedObject = group
                    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                    marker.setOnMarkerClickListener(this)
                    // The clusterer itself is added to the folder last, after all polygons.
                    if (cluster != null) cluster.add(marker) else folder.add(marker)
                }
            }

        // A sentinel still present means no point passed the group filter.
        _boundingBox = if (
            minLatitude == Double.MAX_VALUE ||
            minLongitude == Double.MAX_VALUE ||
            maxLatitude == -Double.MAX_VALUE ||
            maxLongitude == -Double.MAX_VALUE
        ) null else BoundingBox(maxLatitude, maxLongitude, minLatitude, minLongitude)

        cluster?.let { folder.add(it) }
        return folder
    }

    private fun updateMarkersVisibility() {
        rebuildOverlay()
    }

    override fun getBoundingBox(): BoundingBox? = _boundingBox

    override fun onMarkerClick(marker: Marker?, mapView: MapView?): Boolean {
        marker?.let { mapHelper?.listener?.onMarkerClick(this, it) }
        // Returning true consumes the tap, so osmdroid's default marker handling does not run.
        return true
    }

    override fun onClick(polygon: Polygon?, mapView: MapView?, eventPos: GeoPoint?): Boolean {
        polygon?.let { mapHelper?.listener?.onPolygonClick(this, it) }
        return true
    }

}
