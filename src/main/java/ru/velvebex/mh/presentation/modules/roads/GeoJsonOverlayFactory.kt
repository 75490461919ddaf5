/*
 * Turns a parsed KML document into osmdroid overlays: markers, polylines and polygons, all
 * gathered under one FolderOverlay. handleDocument walks folders recursively down to placemarks.
 * Each placemark's geometry gets a Style parsed from its "style" extended data, and point markers
 * get an icon from inline SVG markup or from the images map. While walking, every geometry's
 * coordinates widen the running latitude and longitude bounds. The companion loadAllMarkers
 * collects every "marker" value in the tree and loads them asynchronously into a map of the same
 * type as the images parameter.
 */
package ru.velvebex.mh.presentation.modules.roads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.caverock.androidsvg.SVG
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.math.min
import kotlin.math.roundToInt

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlFeature
import org.osmdroid.bonuspack.kml.KmlFolder
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.replaceColor
import ru.velvebex.mh.data.model.gson.IntColorAdapter
import ru.velvebex.mh.presentation.modules.map.CircleClusterOverlay

class GeoJsonOverlayFactory(
    val mapView: MapView,
    val images : Map<String, Drawable>,
    val svgIconsCache: HashMap<String, Drawable> = HashMap(),
    withCluster: Boolean = false,
    val onMarkerClickListener: Marker.OnMarkerClickListener? = null,
    val onPolylineClickListener: Polyline.OnClickListener? = null,
    val onPolygonClickListener: Polygon.OnClickListener? = null
) {

    private val resources = mapView.resources
    val gson = getRootManager(mapView.context).gson
    /**
     * Parsed styles keyed by their raw JSON string, so placemarks with identical style strings
     * share one Style and parse it only once.
     */
    val styles = hashMapOf<String,Style>()
    val screenDensity = mapView.resources.displayMetrics.density
    val folderOverlay = FolderOverlay()
    /**
     * Radius is 100 dp in pixels, e.g. 200 at density 2. The cluster overlay sits inside
     * folderOverlay, so adding folderOverlay to the map shows the clusters as well.
     */
    val clusterOverlay = if (withCluster) {
        CircleClusterOverlay(mapView.context).apply {
            setRadius((100*mapView.context.resources.displayMetrics.density).roundToInt())
            setMaxClusteringZoomLevel(30)
            this.onMarkerClickListener = this@GeoJsonOverlayFactory.onMarkerClickListener
            folderOverlay.add(this)
        }
    } else null

    /**
     * Bounds start at opposite extremes so the first point sets all four. If no geometry has
     * coordinates they keep these values, with min above max.
     */
    var minLat = Double.MAX_VALUE
    var minLon = Double.MAX_VALUE
    var maxLat = -Double.MAX_VALUE
    var maxLon = -Double.MAX_VALUE

    val accentColor = ContextCompat.getColor(mapView.context, R.color.colorAccent)

    // Default pin, recolored from black to the accent color when it is a bitmap
    val markerIcon = ContextCompat.getDrawable(mapView.context,
        R.drawable.ic_default_kml_pin
    )!!.let {
        // Only a bitmap pin is recolored; any other drawable type is used as is.
        val bmp = (it as? BitmapDrawable) ?.bitmap
        val iconSize = 128
        if (bmp != null) {
            BitmapDrawable(mapView.context.resources,
                bmp.replaceColor(Color.BLACK, accentColor, iconSize, iconSize))
        } else it
    }

    fun handleDocument(document: KmlDocument) {
        handleFeature(document.mKmlRoot)
    }

    /**
     * Only folders and placemarks produce overlays; other feature types are skipped.
     */
    private fun handleFeature(feature: KmlFeature) {
        if (feature is KmlFolder) {
            feature.mItems.forEach {
                handleFeature(it)
            }
        } else if (feature is KmlPlacemark) {
            handleGeometry(feature, feature.mGeometry)
        }
    }

    private fun handleGeometry(placemark: KmlPlacemark, feature: KmlGeometry) {
        // A missing or unparsable style falls back to width 5, an opaque accent stroke and an
        // accent fill at 0.2 opacity.
        val styleJson = placemark.getExtendedData("style")
        val style = styleJson?.let {
            try {
                // A string that throws is never cached, so it is parsed again for each geometry
                // that carries it.
                styles[it] ?: gson.fromJson(it, Style::class.java).apply {
                    styles[styleJson] = this
                }
            }catch (ex : Exception) {null}
        } ?: Style(5f, accentColor, 1f, accentColor, .2f)

        // Runs for any geometry with coordinates, including a multi-geometry's own list, before
        // its children are visited.
        feature.mCoordinates?.let {
            boundPoints(it)
        }

        // Each child re-reads the same placemark's style, which then hits the styles cache.
        if (feature is KmlMultiGeometry) {
            feature.mItems.forEach {
                handleGeometry(placemark, it)
            }
        } else if (feature is KmlPoint) {
            val iconResName = placemark.getExtendedData("marker")
            val iconSvg = placemark.getExtendedData("icon")
            // Inline SVG wins over a named marker. A name absent from images, or SVG that fails to
            // render, yields null, and markerIcon is used instead.
            val icon = when {
                iconSvg != null && iconSvg.isNotBlank() -> obtainSvgImage(iconSvg)
                iconResName != null && iconResName.isNotBlank() -> images[iconResName]
                else -> null
            }

            // One marker per coordinate; all of them share the same icon drawable and placemark.
            feature.mCoordinates.forEach {
                Marker(mapView).apply {
                    relatedObject = placemark
                    position = it
                    setIcon(icon ?: markerIcon)
                    // Bottom-centre anchor puts the pin's tip on the coordinate.
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                    infoWindow = null
                    setOnMarkerClickListener(onMarkerClickListener)
                    // With clustering on, the marker goes only to the cluster overlay, never
                    // straight into folderOverlay.
                    clusterOverlay?.add(this) ?: folderOverlay.add(this);
                }
            }
        } else if (feature is KmlLineString) {
            Polyline(mapView).apply {
                setPoints(feature.mCoordinates)
                relatedObject = placemark
                infoWindow = null
                setOnClickListener(onPolylineClickListener)
                // Width is in dp, e.g. weight 5 at density 3 gives a 15 px stroke.
                style.applyStroke(outlinePaint, screenDensity)
                folderOverlay.add(this)
            }
        } else if (feature is KmlPolygon) {
            Polygon(mapView).apply {
                relatedObject = placemark
                setPoints(feature.mCoordinates)
                infoWindow = null
                setOnClickListener(onPolygonClickListener)
                style.applyStroke(outlinePaint, screenDensity)
                style.applyFill(fillPaint)
                folderOverlay.add(this)
            }
        }
    }

    /**
     * Mutates the factory's bound fields, so bounds accumulate across every handleDocument call on
     * the same instance.
     */
    private fun boundPoints(points: List<GeoPoint>) {
        points.forEach {
            if (it.latitude < minLat) {
                minLat = it.latitude
            }
            if (it.latitude > maxLat) {
                maxLat = it.latitude
            }

            if (it.longitude < minLon) {
                minLon = it.longitude
            }
            if (it.longitude > maxLon) {
                maxLon = it.longitude
            }
        }
    }

    private fun obtainSvgImage(svgName: String) : Drawable? {
        // The key and the parsed text are the SVG markup itself. Any failure returns null and is
        // not cached.
        return svgIconsCache[svgName] ?: try {
            val size = (50 * resources.displayMetrics.density).roundToInt()
            val svg = SVG.getFromString(svgName)
            val picture = svg.renderToPicture()
            // Fits the picture into a square of size pixels while keeping its aspect ratio. For
            // example, a 100x200 picture with size 100 gives scales 1.0 and 0.5; the smaller one,
            // 0.5, makes a 50x100 bitmap.
            val scale = min(svgScale(picture.width, size), svgScale(picture.height, size))

            // A zero-sized picture keeps scale 1 and a zero dimension, which createBitmap rejects
            // by throwing; the catch below turns that into null.
            val bitmap = Bitmap.createBitmap(
                (picture.width*scale).roundToInt(),
                (picture.height*scale).roundToInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.scale(scale, scale)
            picture.draw(canvas)

            val drawable = BitmapDrawable(resources, bitmap)
            svgIconsCache[svgName] = drawable
            drawable
        }catch (ignore: Exception) {
            null
        }
    }

    /**
     * Returns the target-to-source ratio, or 1 when the source size is zero or negative.
     */
    private fun svgScale(sourceSizePixels: Int, desiredSizeDp: Int) : Float {
        return if (sourceSizePixels <= 0) {
            1f
        } else {
            desiredSizeDp.toFloat() / sourceSizePixels.toFloat()
        }
    }

    /**
     * Gson maps JSON keys "weight", "color" and "opacity" to the stroke fields, while fillColor
     * and fillOpacity keep their property names. Both colors are read through IntColorAdapter.
     */
    class Style(
        @SerializedName("weight") val strokeWidth : Float,
        @SerializedName("color")
        @JsonAdapter(IntColorAdapter::class)
        val strokeColor : Int,
        @SerializedName("opacity") val strokeOpacity : Float,

        @JsonAdapter(IntColorAdapter::class)
        val fillColor : Int,
        val fillOpacity: Float
    ) {

        fun applyStroke(paint: Paint, screenDensity: Float) {
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = strokeColor
            // Alpha is set after color because assigning color also replaces alpha. Opacity 0..1
            // maps to 0..255, e.g. 0.2 gives 51.
            paint.alpha = (strokeOpacity*255).toInt()
            paint.strokeWidth = strokeWidth*screenDensity
        }

        fun applyFill(paint: Paint) {
            paint.color = fillColor
            paint.alpha = (fillOpacity*255).toInt()
        }
    }

    companion object {

        /**
         * Adds each non-blank marker value except the literal text "null". The set removes
         * duplicates, and recursion goes only through folders.
         */
        fun getAllMarkerUrls(feature: KmlFeature, outUrls: MutableSet<String>) {
            feature.getExtendedData("marker")
                ?.takeIf { it.isNotBlank() && it != "null" }
                ?.let {
                    outUrls.add(it)
                }
            if (feature is KmlFolder) {
                feature.mItems.forEach {
                    getAllMarkerUrls(it, outUrls)
                }
            }
        }

        /**
         * Icons are requested at 50 dp in pixels, and the same value is passed as the quality
         * resolution.
         */
        fun loadAllMarkers(document: KmlDocument, context: Context) : Single<Map<String, Drawable>> {
            val size = (50 * context.resources.displayMetrics.density).roundToInt()
            val qualityResolution = size
            val markerUrls= HashSet<String>().also {
                getAllMarkerUrls(document.mKmlRoot, it)
            }
            // A failed load becomes a null entry rather than an error, so one bad icon does not
            // fail the whole Single. Results are keyed by URL, so completion order does not
            // matter.
            return Observable.fromIterable(markerUrls)
                .flatMapSingle { url ->
                    rxLoad(context, url, size, qualityResolution)
                        .map<Pair<String, Drawable?>> { url to it }
                        .onErrorReturnItem(url to null)
                }
                .toList()
                .map { map ->
                    HashMap<String, Drawable>().apply {
                        // Entries whose load failed are dropped, so images holds only drawables
                        // that loaded.
                        map.forEach {
                            if (it.second != null) {
                                put(it.first, it.second!!)
                            }
                        }
                    }
                }
        }
    }
}
