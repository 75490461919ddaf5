/*
 * Builds claim map data from a server response: groups with a color and an optional marker bitmap,
 * plus the points and polygons placed in each group. create first turns every entry of gson.groups
 * into a Group. Each marker comes from inline SVG through renderSvg, or else is loaded
 * synchronously through Coil. Each object's GeoJSON is then parsed, and its point and polygon
 * placemarks are appended to the group named by their groupId extended data. Finally the groups
 * are sorted by title, ignoring case.
 */
package ru.velvebex.mh.data.model.presentation.claim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.executeBlocking
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Scale
import com.caverock.androidsvg.SVG
import kotlin.math.min
import kotlin.math.roundToInt
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon
import org.osmdroid.util.GeoPoint
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.gson.claim.ClaimMapDataResponseGson
import ru.velvebex.mh.presentation.common.view.parseColorSafe
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter

class ClaimMapData(
    val groups: List<Group>,
    val withClusters: Boolean,
) {

    /**
     * Acts as a filter option through Filter.Option. points and polygons start as empty mutable
     * lists that create casts to ArrayList and fills after construction.
     */
    class Group(
        val id: Long,
        override val title: String,
        val color: Int,
        val marker: Bitmap?,
        val imageSvg: String?,
        val points: List<Point>,
        val polygons: List<Polygon>,
    ) : Filter.Option

    data class Point(
        val id: Long,
        val position: GeoPoint,
    )

    data class Polygon(
        val id: Long,
        val coordinates: List<GeoPoint>,
        val holes: List<ArrayList<GeoPoint>>?,
        val style: String?,
    )

    companion object {

        /**
         * Returns null for blank or unparsable SVG. Otherwise it draws the picture into a bitmap
         * that fits a size by size box and keeps the aspect ratio. For example, a 100×50 picture
         * with size 50 gives scale 0.5 and a 50×25 bitmap.
         */
        fun renderSvg(svgString: String?, size: Int): Bitmap? {
            if (svgString.isNullOrBlank()) return null
            val svg = try { SVG.getFromString(svgString) } catch (e: Exception) { return null }
            val picture = svg.renderToPicture()
            val targetSize = size.toFloat()
            val scale: Float
            val bw: Int
            val bh: Int
            val svgW = picture.width.toFloat()
            val svgH = picture.height.toFloat()
            if (svgW <= 0 || svgH <= 0) {
                // No intrinsic size: fall back to a fixed unscaled bitmap
                bw = 32; bh = 32; scale = 1f
            } else {
                // Taking the smaller ratio keeps both sides within targetSize.
                scale = min(targetSize / svgW, targetSize / svgH)
                bw = (svgW * scale).roundToInt()
                bh = (svgH * scale).roundToInt()
            }
            val bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Scaling the canvas lets the picture draw in its own units and still fill the smaller
            // bitmap.
            canvas.scale(scale, scale)
            picture.draw(canvas)
            return bitmap
        }

        fun create(
            gson: ClaimMapDataResponseGson,
            density: Float,
            withClusters: Boolean,
        ): ClaimMapData {
            // Keyed by the string form of the id, as features reference groups by string
            val groupsById = HashMap<String, Group>()
            // Marker edge in pixels is 50 units times the screen density, so density 2.0 gives 100
            // px. Both marker sources use this size.
            val markerSize = (50 * density).roundToInt()

            gson.groups.forEach { (groupId, groupGson) ->
                val marker = when {
                    // Inline SVG takes precedence over the marker image reference when both are
                    // present.
                    !groupGson.markerSvg.isNullOrBlank() -> renderSvg(groupGson.markerSvg, markerSize)
                    !groupGson.marker.isNullOrBlank() -> {
                        val context = AppDelegate.get()
                        val request = ImageRequest.Builder(context)
                            .data(groupGson.marker!!)
                            .size(markerSize, markerSize)
                            .scale(Scale.FIT)
                            .build()
                        // Blocks the calling thread until Coil finishes the request.
                        val result = SingletonImageLoader.get(context).executeBlocking(request)
                        // A failed request, or an image that does not become a BitmapDrawable,
                        // leaves the group without a marker.
                        val drawable = if (result is SuccessResult) {
                            try { result.image.asDrawable(context.resources) } catch (e: Exception) { e.printStackTrace(); null }
                        } else null
                        (drawable as? BitmapDrawable)?.bitmap
                    }
                    else -> null
                }
                groupsById[groupId.toString()] = Group(
                    id = groupId,
                    title = groupGson.name ?: groupId.toString(),
                    color = parseColorSafe(groupGson.color, Color.BLACK),
                    marker = marker,
                    imageSvg = groupGson.imageSvg,
                    points = mutableListOf(),
                    polygons = mutableListOf(),
                )
            }

            gson.objects.forEach { obj ->
                val doc = KmlDocument().apply { parseGeoJSON(obj.geoObject) }
                val items = doc.mKmlRoot.mItems ?: emptyList()
                items.forEach { feature ->
                    val id = feature.getExtendedData("id") ?: "-1"
                    // Features with no groupId, or with one that matches no known group, are
                    // skipped silently.
                    val groupId = feature.getExtendedData("groupId") ?: return@forEach
                    val style = feature.getExtendedData("style")
                    val group = groupsById[groupId] ?: return@forEach
                    // Only placemarks are used, and among them only point and polygon geometries;
                    // any other geometry is ignored.
                    if (feature !is KmlPlacemark) return@forEach
                    when (val geometry = feature.mGeometry) {
                        is KmlPoint -> {
                            // A non-numeric id such as "abc" also becomes -1L, so several items
                            // can share that id.
                            val point = id.toLongOrNull() ?: -1L
                            (group.points as ArrayList<Point>).add(Point(point, geometry.position))
                        }
                        is KmlPolygon -> {
                            val point = id.toLongOrNull() ?: -1L
                            val coordinates = geometry.mCoordinates
                            // holes may be null when the polygon has no inner rings.
                            val holes = geometry.mHoles
                            (group.polygons as ArrayList<Polygon>).add(
                                Polygon(
                                    id = point,
                                    coordinates = coordinates,
                                    holes = holes,
                                    style = style,
                                )
                            )
                        }
                    }
                }
            }

            // Sorting ignores case, so "alpha" comes before "Beta" even though uppercase letters
            // sort first by default.
            val groups = groupsById.values.toList().sortedWith { c1, c2 ->
                c1.title.compareTo(c2.title, ignoreCase = true)
            }
            return ClaimMapData(groups, withClusters)
        }
    }
}
