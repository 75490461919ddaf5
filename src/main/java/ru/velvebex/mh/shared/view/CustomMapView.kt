/*
 * Shows groups of GeoJSON features on an osmdroid map, reports which features a tap hits, and
 * keeps the view framed on the loaded content. Assigning `groups` turns each feature into overlays
 * and stores them per group in `groupInfos`, starts marker icon loading, and zooms to the union of
 * all bounds. If the view has no size yet, that zoom waits for `onLayout`. Marker, polygon and
 * polyline click listeners all lead to `detectOverlayClick`, which hit-tests every group at the
 * tapped point and passes the matched features, keyed by group id, to `onObjectsSelected`.
 */
package ru.velvebex.mh.shared.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.size.Scale
import kotlin.math.roundToInt
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.data.GeoJsonProperties
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapState

class CustomMapView : MapView {
    
    /**
     * Coroutines for icon loading run here on the main thread, so they can set marker icons and
     * call `invalidate` directly.
     */
    private val scope = MainScope()
    
    internal val imageLoader = SingletonImageLoader.get(context)
    
    interface Listener {
        fun onTouchCountChanged(view: CustomMapView, count: Int)
    }
    
    var listener: Listener? = null
    
    /**
     * Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change this value, so a single-finger gesture
     * moves it from 0 to 1 and back. The listener is called only when the value really changes.
     */
    var touchCount = 0
        private set(value) {
            if (field != value) {
                field = value
                listener?.onTouchCountChanged(this, value)
            }
        }
    
    lateinit var mapState: MapState
    
    /**
     * Any unequal list replaces all state: `groupInfos` and the map's overlays are cleared and
     * rebuilt. The view then zooms to the new content, with animation only if groups were already
     * shown, so the first load jumps straight to the bounds.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var groups: List<MapGroup> = listOf()
        set(value) {
            if (value != field) {
                val oldGroups = field
                field = value
                groupInfos.clear()
                overlays.clear()
                setupOverlays(value)
                fitOverlays(oldGroups.isNotEmpty())
            }
        }
    
    var onObjectsSelected: ((Map<String, List<GeoJsonObject.Feature>>) -> Unit)? = null
    
    /**
     * Keyed by group id, and a HashMap, so the order in which groups are drawn and hit-tested
     * follows hashing, not the order of `groups`.
     */
    private val groupInfos = hashMapOf<String, MapGroupInfo>()
    
    /**
     * Tapping a marker runs a full hit test at the marker's position, so shapes under the marker
     * are reported along with it.
     */
    private val markerClickListener = Marker.OnMarkerClickListener { marker, _ ->
        detectOverlayClick(marker.position, marker)
    }
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // On the first touch, parent views are told not to intercept, so scrolling containers do
        // not take map drags away from the map.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(ev)
    }
    
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> touchCount += 1
                MotionEvent.ACTION_UP -> touchCount -= 1
                // A cancelled gesture resets the count, because no matching ACTION_UP will come.
                MotionEvent.ACTION_CANCEL -> touchCount = 0
            }
        }
        return super.onTouchEvent(event)
    }
    
    private fun setupOverlays(groups: List<MapGroup>) {
        for (mapBlock in groups) {
            // Markers are kept apart from the other overlays. Hit tests scan only the non-marker
            // overlays, and markers are added to the map after all shapes.
            val allOverlays = mapBlock.createOverlays()
            
            val infoOverlays = mutableListOf<Overlay>()
            val infoMarkers = mutableListOf<Marker>()
            allOverlays.forEach { overlay ->
                when (overlay) {
                    is Marker -> infoMarkers += overlay
                    else -> infoOverlays += overlay
                }
            }
            
            var boundingBox: BoundingBox? = null
            // The group's bounds are the union of every overlay's bounds. The result stays null
            // for a group with no overlays, and `fitOverlays` skips such groups.
            allOverlays.forEach { overlay ->
                boundingBox = boundingBox
                    ?.let { it.concat(overlay.bounds) }
                    ?: overlay.bounds
            }
            
            groupInfos[mapBlock.id] = MapGroupInfo(
                markers = infoMarkers,
                overlays = infoOverlays,
                group = mapBlock,
                boundingBox = boundingBox
            ).apply(MapGroupInfo::loadMarkerImage)
        }
        
        // Markers are added last so they are drawn above the shapes
        groupInfos.forEach { (_, info) ->
            overlays.addAll(info.overlays)
        }
        groupInfos.forEach { (_, info) ->
            overlays.addAll(info.markers)
        }
    }
    
    inner class MapGroupInfo(
        val markers: List<Marker>,
        val overlays: List<Overlay>,
        val group: MapGroup,
        val boundingBox: BoundingBox?
    ) {
        fun loadMarkerImage() {
            // An SVG takes priority over a URL. With neither set, markers keep their default icon
            // and nothing is loaded.
            val image = group.markerSvg ?: group.markerUrl ?: return
            scope.launch {
                val request = ImageRequest.Builder(context = context)
                    .data(image)
                    .size(
                        size = (context.resources.displayMetrics.density * 48).roundToInt()
                    )
                    .scale(Scale.FIT)
                    .build()
                
                val result = imageLoader.execute(request)
                if (result is ErrorResult) println(result.throwable)
                
                // If the load fails, `image` is null and the markers keep their current icon. One
                // drawable is shared by every marker in the group.
                result.image
                    ?.asDrawable(context.resources)
                    ?.let { drawable ->
                        markers.forEach { marker ->
                            marker.icon = drawable
                        }
                    }
                
                // Markers change their icons outside normal drawing, so the map is redrawn to show
                // them.
                invalidate()
            }
        }
    }
    
    @Suppress("ktlint:standard:max-line-length")
    private fun MapGroup.createOverlays(): List<Overlay> = mutableListOf<Overlay>()
        .apply {
            val json = Json { ignoreUnknownKeys = true }
            
            // Group colours override the library default. Each null group colour falls back to the
            // default's own value.
            val defaultStyle = GeoJsonProperties.Style.default.copy(
                color = strokeColor ?: GeoJsonProperties.Style.default.color,
                fillColor = fillColor ?: GeoJsonProperties.Style.default.fillColor
            )
            
            for (feature in features) {
                // A feature's own "style" property wins. If it is absent, or decodes to null, the
                // group default is used.
                val featureStyle = feature
                    .properties
                    ?.get("style")
                    ?.let { element ->
                        json.decodeFromJsonElement<GeoJsonProperties.Style?>(element)
                    }
                    ?: defaultStyle
                
                // `toOverlay` adds the feature's overlays to this list. Features without a
                // geometry produce nothing.
                feature.geometry?.toOverlay(
                    mapView = this@CustomMapView,
                    style = featureStyle,
                    output = this,
                    feature = feature
                )
            }
            
            mapNotNull { overlay ->
                when (overlay) {
                    is Marker -> overlay
                    else -> null
                }
            }.forEach {
                // The listeners are attached only after all features are converted, so every
                // overlay that `toOverlay` added gets one, whatever its type.
                it.setOnMarkerClickListener(markerClickListener)
            }
            
            mapNotNull { overlay ->
                when (overlay) {
                    is Polygon -> overlay
                    else -> null
                }
            }.forEach {
                it.setOnClickListener(polygonClickListener)
            }
            
            mapNotNull { overlay ->
                when (overlay) {
                    is Polyline -> overlay
                    else -> null
                }
            }.forEach {
                it.setOnClickListener(polylineClickListener)
            }
        }
    
    /**
     * These initializers run during construction, before any `groups` assignment can call
     * `createOverlays` and read them.
     */
    private val polygonClickListener = Polygon.OnClickListener { polygon, _, point ->
        detectOverlayClick(point, polygon)
    }
    
    private val polylineClickListener = Polyline.OnClickListener { polyline, _, point ->
        detectOverlayClick(point, polyline)
    }
    
    private fun detectOverlayClick(position: GeoPoint, selected: Overlay): Boolean {
        val downTime = SystemClock.uptimeMillis()
        // The geographic point is projected to current screen pixels. `Polygon.contains` tests a
        // MotionEvent rather than a GeoPoint, so it needs these coordinates.
        val pixelXy = projection.toPixels(position, null)
        // Synthetic touch at the clicked position, used for polygon hit tests
        val event = MotionEvent.obtain(
            downTime,
            downTime,
            MotionEvent.ACTION_DOWN,
            pixelXy.x.toFloat(),
            pixelXy.y.toFloat(),
            0
        )
        
        val highlightedFeaturesById = hashMapOf<String, List<GeoJsonObject.Feature>>()
        
        for ((groupId, group) in groupInfos) {
            val intersected = mutableListOf<Overlay>()
            for (overlay in group.overlays) overlay.getIntersected(
                mapView = this,
                event = event,
                position = position,
                output = intersected
            )
            // Markers are not in `group.overlays`, so the tapped marker is added by hand, first in
            // its group's list, and only for the group that owns it.
            if (selected is Marker && selected in group.markers) {
                intersected.add(0, selected)
            }
            // Only overlays that carry a GeoJSON feature as their related object are reported.
            // Groups with no hits are left out of the map.
            val features = intersected.mapNotNull { (it as? OverlayWithIW)?.relatedObject as? GeoJsonObject.Feature }
            if (features.isNotEmpty()) {
                highlightedFeaturesById[groupId] = features
            }
        }
        
        // The obtained event goes back to the pool after the last hit test that reads it.
        event.recycle()
        
        if (highlightedFeaturesById.isNotEmpty()) onObjectsSelected?.invoke(highlightedFeaturesById)
        
        // Returning true consumes the click, even when nothing was selected.
        return true
    }
    
    private var pendingOverlaysFit = false
    
    private fun fitOverlays(animated: Boolean) {
        // Before layout the projection has no size, so the fit is flagged and retried from
        // `onLayout`.
        if (width <= 0 || height <= 0) {
            pendingOverlaysFit = true
            return
        }
        try {
            var boundingBox: BoundingBox? = null
            groupInfos.forEach { (_, info) ->
                info.boundingBox?.let {
                    boundingBox = if (boundingBox == null) it else boundingBox?.concat(it)
                }
            }
            
            boundingBox?.let { box ->
                // Half spans with a small margin, widened to the minimum spans of the map state
                var latitudeHalfSpan = box.latitudeSpan * 0.5 + 0.0002
                // Each half span adds a margin of 0.0002 degrees. For example, a latitude span of
                // 0.001 gives a half span of 0.0007, but if `minLatitudeSpan` is 0.01 then 0.0014
                // < 0.01 and the half span becomes 0.005.
                var longitudeHalfSpan = box.longitudeSpan * 0.5 + 0.0002
                if (latitudeHalfSpan * 2 < mapState.minLatitudeSpan) {
                    latitudeHalfSpan = mapState.minLatitudeSpan * 0.5
                }
                if (longitudeHalfSpan * 2 < mapState.minLongitudeSpan) {
                    longitudeHalfSpan = mapState.minLongitudeSpan * 0.5
                }
                zoomToBoundingBox(
                    BoundingBox(
                        /* north = */ box.centerLatitude + latitudeHalfSpan,
                        /* east = */
                        box.centerLongitude + longitudeHalfSpan,
                        /* south = */
                        box.centerLatitude - latitudeHalfSpan,
                        /* west = */
                        box.centerLongitude - longitudeHalfSpan
                    ),
                    animated
                )
                // The flag is cleared only after a zoom, so it stays set when no group has bounds.
                pendingOverlaysFit = false
            }
        } catch (thrown: Throwable) {
            // Errors from zooming are printed and not passed on, so a failed fit leaves the map
            // where it was.
            thrown.printStackTrace()
        }
    }
    
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A fit deferred by a zero size runs without animation once real dimensions exist.
        if (pendingOverlaysFit) fitOverlays(animated = false)
    }
}

// Collects the overlays hit at the given position, descending into folders
private fun Overlay.getIntersected(
    mapView: MapView,
    event: MotionEvent,
    position: GeoPoint,
    output: MutableList<Overlay>
) {
    when (this) {
        is FolderOverlay -> for (overlay in items) {
            overlay.getIntersected(mapView, event, position, output)
        }
        is Polyline -> {
            // Touch tolerance of 22dp around the line
            val tolerance = mapView.context.resources.displayMetrics.density * 22f
            // A tolerance of 22dp becomes 66 pixels at a density of 3.0. Overlay types not matched
            // here, such as markers, are never reported.
            if (isCloseTo(position, tolerance.toDouble(), mapView)) {
                output.add(this)
            }
        }
        is Polygon -> if (contains(event)) {
            output.add(this)
        }
    }
}
