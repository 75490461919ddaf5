/*
 * Draws each cluster as a round white badge showing the item count, wrapped in a ring of coloured
 * arcs. Each arc's length is proportional to how many clustered markers share that colour. A
 * colour comes from the marker's related object: a ClaimMapData.Group colour, or a KmlPlacemark
 * "color" extended value, falling back to colorAccent. The finished marker carries the cluster as
 * its related object and reports taps to onMarkerClickListener.
 */
package ru.velvebex.mh.presentation.modules.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.SparseIntArray
import kotlin.math.roundToInt
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.claim.ClaimMapData

class CircleClusterOverlay(ctx: Context): RadiusMarkerClusterer(ctx) {

    /**
     * Read while each cluster marker is built, so it must be assigned before clustering runs;
     * changing it later affects only markers built afterwards.
     */
    var onMarkerClickListener: Marker.OnMarkerClickListener? = null

    override fun buildClusterMarker(cluster: StaticCluster, mapView: MapView): Marker {
        val density = mapView.resources.displayMetrics.density
        // The icon is 50dp square in pixels; for example, density 2 gives a 100px bitmap.
        val iconSize = (50 * density).roundToInt()
        val clusterIcon = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(clusterIcon)
        val strokeMargin = 4f * density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = RectF()
        val sizeF = iconSize.toFloat()
        rect.set(0f, 0f, sizeF, sizeF)
        // Insetting the disc by the ring width leaves an outer band 4dp wide for the arcs drawn
        // later.
        rect.inset(strokeMargin, strokeMargin)
        paint.color = Color.WHITE
        canvas.drawOval(rect, paint)
        // mTextPaint and the anchors used below are inherited from RadiusMarkerClusterer.
        mTextPaint.color = Color.BLACK
        val text = cluster.size.toString()
        // Ascent is negative, so the sum is usually negative; for example, ascent -20 and descent
        // 5 give -15, and yPos becomes height*anchorV + 7, which centres the digits vertically.
        val textOffset = (mTextPaint.descent() + mTextPaint.ascent()).toInt()
        val yPos = clusterIcon.height * mTextAnchorV - textOffset / 2
        canvas.drawText(text, clusterIcon.width * mTextAnchorU, yPos, mTextPaint)
        // Maps colour to marker count; keys stay sorted, so arcs follow ascending colour value,
        // not marker order.
        val groupByColor = SparseIntArray(32)
        // Only markers with a known color source take part in the ring
        val sum = (0 until cluster.size)
            .count {
                val marker = cluster.getItem(it)
                when (marker.relatedObject) {
                    is ClaimMapData.Group -> {
                        val relatedObject = marker.relatedObject as ClaimMapData.Group
                        val color = relatedObject.color
                        groupByColor.put(color, groupByColor.get(color, 0) + 1)
                        true
                    }
                    is KmlPlacemark -> {
                        val relatedObject = marker.relatedObject as KmlPlacemark
                        val color = try {
                            val color = relatedObject.getExtendedData("color")
                            // Any exception from the lookup or the parse falls back to the accent
                            // colour, so a missing or bad value still adds to the ring.
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            mapView.context.getColor(R.color.colorAccent)
                        }
                        groupByColor.put(color, groupByColor.get(color, 0) + 1)
                        true
                    }
                    else -> false
                }
            }
        if (sum > 0) {
            val arcWidth = strokeMargin
            paint.strokeWidth = arcWidth
            paint.style = Paint.Style.STROKE
            rect.set(0f, 0f, sizeF, sizeF)
            // Insetting by half the stroke keeps the arc stroke inside the bitmap edge.
            rect.inset(arcWidth / 2, arcWidth / 2)
            // For example, 3 coloured markers give 120° each; two red and one blue give arcs of
            // 240° and 120°, which close the full circle.
            val arcAngle = 360f / sum
            // Canvas angles start at 3 o'clock and run clockwise.
            var startAngle = 0f
            (0 until groupByColor.size())
                .forEach {
                    val color = groupByColor.keyAt(it)
                    val angle = groupByColor.valueAt(it) * arcAngle
                    paint.color = color
                    canvas.drawArc(rect, startAngle, angle, false, paint)
                    startAngle += angle
                }
        }
        val marker = Marker(mapView)
        marker.position = cluster.position
        // Without an info window, a tap only reaches the listener.
        marker.infoWindow = null
        marker.setAnchor(mAnchorU, mAnchorV)
        marker.setOnMarkerClickListener(onMarkerClickListener)
        // The cluster is stored here so the listener can tell a cluster tap from a single marker.
        marker.relatedObject = cluster
        marker.icon = BitmapDrawable(mapView.context.resources, clusterIcon)
        return marker
    }

}
