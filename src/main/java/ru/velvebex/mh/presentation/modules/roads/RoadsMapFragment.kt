/*
 * Shows a map of KML documents supplied by RoadsMapViewModel and reacts to taps on its markers,
 * lines and polygons, in one of three modes read from the fragment arguments: roads, city programs
 * or an open-data category. onCreate sets the mode on the view model and may start loading.
 * onViewCreated sets up the map and observes three LiveData streams: map data, item details and
 * details errors. Each map-data update becomes one FolderOverlay whose shapes call back into
 * onTapOverlay, which opens another screen or shows details below a map that shrinks to a square.
 * currentFolderOverlay is the one overlay on the map at any time; it is replaced on each update
 * and removed when the view is destroyed.
 */
package ru.velvebex.mh.presentation.modules.roads

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.math.roundToInt

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.cityprogram.CityProgramDetailsActivity
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.claimsmodern.view.CustomMapView
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.opendata.fragment.ObjectDetailsFragment
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject

class RoadsMapFragment : Fragment(), Marker.OnMarkerClickListener, Polyline.OnClickListener, Polygon.OnClickListener, ActionListener, StackFragment {

    /**
     * Its title comes from ARG_TITLE in onCreate, so it stays null when the arguments carry no
     * title.
     */
    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    private lateinit var model: RoadsMapViewModel
    private lateinit var progressBar: ProgressBar
    private lateinit var scrollView: NestedScrollView
    private lateinit var mapView: CustomMapView
    private lateinit var detailsHeaderView: ViewGroup
    private lateinit var detailsView: RoadDetailsView
    private lateinit var detailsProgressBar: ProgressBar

    /**
     * This is kept so that the next update, or onDestroyView, removes exactly the overlay this
     * fragment added.
     */
    private var currentFolderOverlay: FolderOverlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(RoadsMapViewModel::class.java)
        arguments?.let {
            navigationItem.title = it.getString(ARG_TITLE)
            // A missing mode counts as MODE_ROADS, which changes neither flag. A non-null
            // openDataCategoryId later takes priority over cityProgramsMode in onTapOverlay.
            when (it.getInt(ARG_MODE, MODE_ROADS)) {
                MODE_CITY_PROGRAMS -> model.cityProgramsMode = true
                MODE_OPEN_DATA_CATEGORY -> model.openDataCategoryId = it.getLong(ARG_CATEGORY_ID)
            }
        }
        // The view model from ViewModelProvider outlives configuration changes, so a recreated
        // fragment gets the same instance. Loading starts only while its firstInit is false.
        if (!model.firstInit) {
            model.loadData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_map_roads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress)
        scrollView = view.findViewById(R.id.scroll)
        mapView = view.findViewById(R.id.map)
        detailsHeaderView = view.findViewById(R.id.details_header)
        (view.findViewById<View>(R.id.action_listener) as? ActionSender)?.actionListener = this
        // This undoes what a tap did: the header overlap goes back to 0, the map grows back to the
        // scroll view's full height, and the view scrolls to the top.
        view.findViewById<ImageButton>(R.id.close).setOnClickListener {
            setDetailsHeaderOverlap(0F)
            setMapHeight(scrollView.height, true)
            scrollView.smoothScrollTo(0, 0)
        }
        detailsView = view.findViewById(R.id.details)
        detailsProgressBar = view.findViewById(R.id.details_progress)

        // The tiles cover zoom levels 1 to 20, are 256 px square and use the .png extension.
        val tileSource = XYTileSource(
            "CityTiles", 1, 20, 256, ".png", arrayOf("https://tiles.example/v1/tile/"),
            "© CityTiles"
        )
        // Tiles are scaled by screen density, so they keep their on-screen size on dense displays.
        mapView.setTilesScaledToDpi(true)
        mapView.setTileSource(tileSource)
        mapView.setMultiTouchControls(true)
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        // The map is centered at zoom 12 only when the root manager gives a city location.
        // Otherwise it keeps the map's default view.
        getRootManager(this)?.let {
            it.cities?.city?.location?.let { location ->
                mapView.controller.setCenter(location)
                mapView.controller.setZoom(12.0)
            }
        }
        // The value splits into the KML document list and the icon map. The first delivery hides
        // the loading spinner.
        model.data.observe(viewLifecycleOwner, { (kml, bitmaps) ->
            progressBar.setGone(true)
            updateOverlays(kml, bitmaps)
        })
        // The details view stays hidden behind a spinner after a tap until this observer gets the
        // loaded item.
        model.details.observe(viewLifecycleOwner, { item ->
            detailsProgressBar.setGone(true)
            detailsView.setGone(false)
            detailsView.item = item
        })
        // A failed details request stops the spinner and is shown once.
        model.detailsError.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                detailsProgressBar.setGone(true)
                showErrorDialog(error)
                model.detailsError.value = null
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData sends its last value again to the new view's observer, so updateOverlays
        // rebuilds the overlay on the recreated map.
        removeCurrentOverlay()
    }

    /**
     * A new factory is made on each call and takes in every document, so all of them end up in one
     * folder overlay. The fragment is passed three times because it implements the marker,
     * polyline and polygon click interfaces.
     */
    private fun updateOverlays(kmlDocuments: List<KmlDocument>, iconsMap: HashMap<String, Drawable>) {
        val geoJsonOverlayFactory = GeoJsonOverlayFactory(
            mapView, iconsMap, HashMap(), false,
            this, this, this
        )
        kmlDocuments.forEach {
            geoJsonOverlayFactory.handleDocument(it)
        }
        // The old overlay is removed only after the new one is fully built. invalidate then
        // redraws the map with the replacement.
        removeCurrentOverlay()
        currentFolderOverlay = geoJsonOverlayFactory.folderOverlay
        mapView.overlayManager.add(geoJsonOverlayFactory.folderOverlay)
        mapView.invalidate()
    }

    /**
     * When animated, the height goes from its current value to newHeight over 300 ms with an
     * accelerate-decelerate curve, and each frame writes the height into layoutParams. For
     * example, after a tap on a 1080 px wide map the height animates to 1080, making the map
     * square.
     */
    private fun setMapHeight(newHeight: Int, animated: Boolean) {
        if (animated) {
            val heightAnimator = ValueAnimator.ofInt(mapView.height, newHeight)
                .setDuration(300)
            heightAnimator.addUpdateListener {
                val height = it.animatedValue as Int
                mapView.layoutParams.height = height
                mapView.requestLayout()
            }
            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(heightAnimator)
                start()
            }
        } else {
            mapView.layoutParams.height = newHeight
            mapView.requestLayout()
        }
    }

    private fun removeCurrentOverlay() {
        currentFolderOverlay?.let { mapView.overlayManager.remove(it) }
        currentFolderOverlay = null
    }

    // The object id is stored in the placemark's extended data under "id"
    private fun getRelatedId(overlay: OverlayWithIW): Long? {
        // This yields null when the related object is not a KmlPlacemark, has no "id" value, or
        // the value is not a whole number. For example, "42" gives 42L and "abc" gives null.
        return (overlay.relatedObject as? KmlPlacemark)
            ?.getExtendedData("id")?.toLongOrNull()
    }

    /**
     * Returning true consumes the tap, even when the fragment is detached and nothing happens.
     * False is returned only for shapes without a numeric id, so the tap is not consumed.
     */
    private fun onTapOverlay(overlay: OverlayWithIW): Boolean {
        val activity = this.activity ?: return true
        val id = getRelatedId(overlay)
        if (id != null) {
            if (model.openDataCategoryId != null) {
                val descriptor = FragmentDescriptor(
                    ObjectDetailsFragment::class.java,
                    ObjectDetailsFragment.newArguments(model.openDataCategoryId!!, id)
                )
                // Inside a stack host the details screen is pushed onto the existing stack.
                // Otherwise a new stack activity is started with just this one descriptor.
                if (activity is StackNavigationActivity) {
                    activity.showFragment(descriptor)
                } else {
                    startActivity(
                        StackNavigationActivity.createIntent(activity, listOf(descriptor))
                    )
                }
                return true
            }
            if (model.cityProgramsMode) {
                startActivity(CityProgramDetailsActivity.newIntent(activity, id, null))
                return true
            }
            // In roads mode, the old details are hidden and a spinner is shown until model.details
            // delivers the item for this id.
            detailsProgressBar.setGone(false)
            detailsView.setGone(true)
            model.loadItem(id)
            // A marker is centered at zoom 16 over 500 ms. Lines and polygons are fitted to their
            // bounds enlarged by a factor of 1.5, so the shape does not touch the screen edges.
            when (overlay) {
                is Marker -> mapView.controller.animateTo(overlay.position, 16.0, 500L)
                else -> mapView.zoomToBoundingBox(overlay.bounds.increaseByScale(1.5F), true)
            }
            // The 5 dp overlap lets the details header sit slightly over the bottom of the
            // now-square map.
            setDetailsHeaderOverlap(5F)
            setMapHeight(mapView.width, true)
            return true
        }
        return false
    }

    /**
     * dp is converted to pixels using the screen density, and the result is applied as a negative
     * top margin. For example, 5 dp at density 3.0 gives -15 px. Nothing changes if the header has
     * no margin params or the fragment is detached.
     */
    private fun setDetailsHeaderOverlap(dp: Float) {
        val layoutParams = detailsHeaderView.layoutParams as? ViewGroup.MarginLayoutParams
        val context = context
        if (layoutParams != null && context != null) {
            layoutParams.topMargin = -(dp * context.resources.displayMetrics.density).roundToInt()
            detailsHeaderView.requestLayout()
        }
    }

    override fun onMarkerClick(marker: Marker, mapView: MapView?): Boolean {
        return onTapOverlay(marker)
    }

    override fun onClick(polyline: Polyline, mapView: MapView?, eventPos: GeoPoint?): Boolean {
        return onTapOverlay(polyline)
    }

    override fun onClick(polygon: Polygon, mapView: MapView?, eventPos: GeoPoint?): Boolean {
        return onTapOverlay(polygon)
    }

    /**
     * Any exception from starting an intent, such as no app being able to handle it, is caught and
     * ignored, so the tap has no effect.
     */
    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        try {
            when (data) {
                is CityProgram.File -> {
                    // A file with a null or blank url is ignored.
                    if (!data.url.isNullOrBlank()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
                    }
                }
                is CategoryObject.Property -> {
                    // Property types other than phone, email and url are ignored.
                    when (data.type) {
                        "phone" -> {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.value)))
                        }
                        "email" -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + data.value)))
                        }
                        "url" -> {
                            var uri = Uri.parse(data.value)
                            // A value with no scheme gets "http" so that a viewing app can handle
                            // it.
                            if (uri.scheme == null) {
                                uri = uri.buildUpon().scheme("http").build()
                            }
                            startActivity(Intent(Intent(Intent.ACTION_VIEW, uri)))
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * These keys and modes are read in onCreate.
     */
    companion object {
        const val ARG_MODE = "mode"
        const val ARG_CATEGORY_ID = "category_id"
        const val ARG_TITLE = "title"

        /**
         * MODE_ROADS is also the fallback used when the mode argument is missing.
         */
        const val MODE_ROADS = 0
        const val MODE_CITY_PROGRAMS = 1
        const val MODE_OPEN_DATA_CATEGORY = 2

        /**
         * Only the mode is set here, so the navigation title stays null.
         */
        fun newCityProgramsInstance(): RoadsMapFragment {
            return RoadsMapFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_MODE, MODE_CITY_PROGRAMS)
                }
            }
        }

        /**
         * The result is a bare Bundle rather than a fragment instance, so it can be given to code
         * that creates the fragment from arguments.
         */
        fun newOpenDataCategoryArguments(categoryId: Long, title: String): Bundle {
            return Bundle().apply {
                putInt(ARG_MODE, MODE_OPEN_DATA_CATEGORY)
                putLong(ARG_CATEGORY_ID, categoryId)
                putString(ARG_TITLE, title)
            }
        }
    }
}
