/*
 * Turns parsed GeoJSON geometries into osmdroid overlays and appends them to a caller-supplied
 * list rather than to the map. Points become bottom-anchored markers, while polygons and line
 * strings become shapes whose paints are set from the feature's style. Each overlay keeps its
 * source feature as its related object. Coordinates are read from longitude-first arrays, and
 * colors are built from a packed RGB value plus a separate opacity.
 */
package ru.velvebex.mh.shared.view

import android.graphics.Color
import android.graphics.Paint
import kotlin.math.roundToInt
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.data.GeoJsonProperties

fun GeoJsonObject.Geometry.toOverlay(mapView: MapView, style: GeoJsonProperties.Style, output: MutableList<Overlay>, feature: GeoJsonObject.Feature) {
    when (this) {
        is GeoJsonObject.MultiPoint -> TODO()
        is GeoJsonObject.Point -> {
            val marker = Marker(mapView).apply {
                position = coordinates.toGeoPoint()
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                relatedObject = feature
            }
            output.add(marker)
        }
        is GeoJsonObject.Polygon -> {
            output.add(Polygon(mapView).also {
                // Only the first ring is drawn, which in GeoJSON is the outer boundary.
                it.points = coordinates.first().toGeoPoints()
                it.relatedObject = feature
                updateStrokePaint(style, mapView, it.outlinePaint)
                updateFillPaint(style, it.fillPaint)
            })
        }
        is GeoJsonObject.MultiLineString -> TODO()
        is GeoJsonObject.MultiPolygon -> TODO()
        is GeoJsonObject.LineString -> {
            val polyline = Polyline(mapView).also { polyline ->
                polyline.setPoints(coordinates.toGeoPoints())
                polyline.relatedObject = feature
                updateStrokePaint(style, mapView, polyline.outlinePaint)
            }
            output.add(polyline)
        }
        is GeoJsonObject.GeometryCollection -> TODO()
    }
}

/**
 * GeoJSON puts longitude first, while GeoPoint takes latitude first, so [37.6, 55.7] becomes
 * GeoPoint(55.7, 37.6). A third value is kept as altitude, and any other length throws
 * IllegalStateException.
 */
private fun DoubleArray.toGeoPoint(): GeoPoint =
    when (size) {
        2 -> GeoPoint(get(1), get(0))
        3 -> GeoPoint(get(1), get(0), get(2))
        else -> error("Wrong coordinates $this")
    }

private fun List<DoubleArray>.toGeoPoints(): List<GeoPoint> =
    map { it.toGeoPoint() }

/**
 * Without a stroke color the paint is left as osmdroid created it. Weight is scaled by screen
 * density, so weight 3 at density 2.0 gives a 6 px stroke.
 */
private fun updateStrokePaint(style: GeoJsonProperties.Style, mapView: MapView, paint: Paint) {
    val color = style.color?.toUInt()?.toColor(style.opacity) ?: return
    val density: Float = mapView.context.resources.displayMetrics.density
    paint.color = color
    paint.strokeWidth = (style.weight * density).toFloat()
    paint.strokeJoin = Paint.Join.ROUND
    paint.strokeCap = Paint.Cap.ROUND
    paint.style = Paint.Style.STROKE
}

private fun updateFillPaint(style: GeoJsonProperties.Style, paint: Paint) {
    paint.color = (style.fillColor?.toUInt()?.toColor(style.fillOpacity) ?: return)
    paint.style = Paint.Style.FILL
}

private fun UInt.toColor(alpha: Double = 1.0): Int? {
    // A value without alpha bits is treated as an opaque RGB color
    val color = toInt().let { if (it and 0xFFFFFF.inv() == 0) (it or 0xFF000000.toInt()) else it }
    // Alpha comes from the opacity argument alone: 0x3388FF with opacity 0.5 gives alpha 128
    // (127.5 rounded), red 0x33, green 0x88 and blue 0xFF. Opacities outside 0..1 are clamped.
    return Color.argb(
        (alpha * 255).roundToInt().coerceIn(0..255),
        Color.red(color),
        Color.green(color),
        Color.blue(color),
    )
}

private fun String.toColor(alpha: Double = 1.0): Int? =
    trim('#')
        .let { digits -> digits.toUIntOrNull(16) }
        ?.toColor(alpha)
