/*
 * Shows an osmdroid MapView in one of three modes read from the fragment arguments. GeoJSON mode
 * looks up text in GeoJsonLRUCache by key and draws it at once. Claim and incident modes load data
 * through ClaimMapViewModel, draw it as a ClaimMapGroup and show one multi-select filter whose
 * choices restrict the visible groups. MapViewHelper reports marker and polygon taps back here: a
 * single item opens a claim list in MapActivity or incident details in StackNavigationActivity,
 * and a cluster opens a list of all its ids.
 */
package ru.velvebex.mh.presentation.modules.map

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.Polygon
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.claim.ClaimMapData
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentDetailsFragment
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.view.FilterView
import ru.velvebex.mh.presentation.modules.incident.modern.view.FiltersView

class MapFragment : Fragment(), MapViewHelper.Listener, FiltersView.Listener, StackFragment {

    lateinit var loadingView: View
    lateinit var mapView: MapView
    lateinit var mapHelper: MapViewHelper
    lateinit var filtersView: FiltersView
    /**
     * Kept so onFilterChanged can push the selection into the drawn group; stays null until claim
     * data arrives.
     */
    private var claimMapGroup: ClaimMapGroup? = null

    /**
     * Only created in claim and incident modes; GeoJSON mode leaves it null.
     */
    private var mapViewModel: ClaimMapViewModel? = null

    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    /**
     * Read from arguments on each access. Null arguments give MODE_GEO_JSON, but a bundle without
     * ARG_MODE gives 0, which matches no branch.
     */
    private val mode: Int
        get() = arguments?.getInt(ARG_MODE) ?: MODE_GEO_JSON

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.ui_loading)
        mapView = view.findViewById(R.id.map)
        filtersView = view.findViewById(R.id.filters)
        // Hidden until claim data loads, so GeoJSON mode never shows the filters.
        filtersView.setGone(true)
        filtersView.listener = this
        mapView.setMultiTouchControls(true)
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        // The helper forwards taps to onMarkerClick and onPolygonClick below.
        mapHelper = MapViewHelper(mapView).apply { listener = this@MapFragment }

        when (mode) {
            MODE_GEO_JSON -> {
                arguments?.let { arguments ->
                    val geoJsonKey = arguments.getString(ARG_GEO_JSON_KEY)
                    if (geoJsonKey != null) {
                        val geoText = GeoJsonLRUCache.get(geoJsonKey)
                        // On a cache miss nothing is drawn, but the map is still centered and the
                        // loading view hidden.
                        if (geoText != null) {
                            mapHelper.addGroup(GeoJsonMapGroup(geoText, mapView.context))
                        }
                        mapHelper.centerAtBoundingBox(true)
                        loadingView.setGone(true)
                    }
                }
            }
            MODE_CLAIM_MAP, MODE_INCIDENT_MAP -> {
                // Scoped to this fragment, so it outlives the view and its data survives view
                // recreation.
                mapViewModel = ViewModelProvider(this)[ClaimMapViewModel::class.java]
                val filterTitle: String
                // Claim mode keeps the default navigation title.
                when (mode) {
                    MODE_INCIDENT_MAP -> {
                        navigationItem.title = "Карта отключений"
                        mapViewModel?.incidentMode = true
                        filterTitle = "Тип отключений"
                    }
                    else -> {
                        filterTitle = "Тип сообщений"
                    }
                }

                mapViewModel?.loadData()
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so a new view re-observes and redraws.
                mapViewModel?.data?.observe(viewLifecycleOwner) { result ->
                    try {
                        // A failed result throws here and is only logged, leaving the loading view
                        // visible and the filters hidden.
                        val data = result.getOrThrow()
                        val group = ClaimMapGroup(data).also { claimMapGroup = it }
                        mapHelper.addGroup(group)
                        loadingView.setGone(true)
                        filtersView.setGone(false)
                        // The id "group" is the key onFilterChanged matches; options are the
                        // data's groups with nothing selected at first.
                        filtersView.update(
                            listOf(
                                Filter(
                                    "group",
                                    filterTitle,
                                    Filter.Type.SELECTION_MULTIPLE,
                                    data.groups,
                                    emptyList()
                                )
                            )
                        )
                    } catch (ex: Throwable) {
                        Log.e(javaClass.simpleName, "Failed to load claim map", ex)
                    }
                }

                // Centers on the city location, if known, right away instead of waiting for the
                // data.
                getRootManager(this)?.cities?.city?.location?.let { location ->
                    mapHelper.centerAt(location)
                }
            }
        }
    }

    override fun onMarkerClick(group: MapGroup, marker: Marker) {
        onOverlayClick(group, marker)
    }

    override fun onPolygonClick(group: MapGroup, polygon: Polygon) {
        onOverlayClick(group, polygon)
    }

    private fun onOverlayClick(group: MapGroup, overlay: OverlayWithIW) {
        // Taps that arrive while the fragment has no activity are ignored.
        val context = activity ?: return
        val relatedObject = overlay.relatedObject
        // A Group as related object marks a single item whose numeric id is read from the overlay
        // id; a non-numeric id ignores the tap.
        if (relatedObject is ClaimMapData.Group) {
            val id = overlay.id?.toLongOrNull() ?: return
            when (mode) {
                MODE_CLAIM_MAP -> showClaim(id)
                MODE_INCIDENT_MAP -> showIncident(id)
            }
        } else if (relatedObject is StaticCluster) {
            // Collects the numeric ids of every item in the cluster, skipping the rest, e.g. ids
            // "5", "x", "9" give [5, 9].
            val ids = (0 until relatedObject.size).mapNotNull {
                relatedObject.getItem(it).id?.toLongOrNull()
            }.toLongArray()
            // Lists open only inside MapActivity; in other hosts a cluster tap does nothing.
            if (ids.isNotEmpty() && context is MapActivity) {
                context.showClaimsList(ids)
            }
        }
    }

    /**
     * Opens a new StackNavigationActivity whose stack holds only the details fragment.
     */
    private fun showIncident(incidentId: Long) {
        val descriptor = FragmentDescriptor(
            IncidentDetailsFragment::class.java,
            IncidentDetailsFragment.createArguments(incidentId)
        )
        startActivity(
            StackNavigationActivity.createIntent(requireContext(), listOf(descriptor))
        )
    }

    /**
     * Shows a one-item list; outside MapActivity the safe cast fails and nothing happens.
     */
    private fun showClaim(claimId: Long) {
        (activity as? MapActivity)?.showClaimsList(longArrayOf(claimId))
    }

    override fun onFilterChanged(
        container: FiltersView,
        view: FilterView,
        oldOption: List<Filter.Option>
    ) {
        // Uses the filter's full current selection and ignores oldOption; only Group options with
        // non-null ids become the set given to the map group.
        val filter = view.filter
        if (filter != null && filter.id == "group") {
            val groupIds = filter.selected
                .filterIsInstance<ClaimMapData.Group>()
                .mapNotNull { it.id }
                .toSet()
            claimMapGroup?.selectedGroupIds = groupIds
        }
    }

    override fun onFilterClick(
        container: FiltersView,
        view: FilterView
    ) {
        // nothing
    }

    companion object {

        /**
         * Values stored under ARG_MODE; MapActivity reads the same keys, so they must match its
         * extras.
         */
        const val MODE_GEO_JSON = 1
        const val MODE_CLAIM_MAP = 2
        const val MODE_INCIDENT_MAP = 3

        const val ARG_GEO_JSON_KEY = "geo_json_key"
        const val ARG_MODE = "mode"

        fun newGeoJsonInstance(geoJsonKey: String): MapFragment {
            val fragment = MapFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_MODE, MODE_GEO_JSON)
                putString(ARG_GEO_JSON_KEY, geoJsonKey)
            }
            return fragment
        }

        fun newClaimMapInstance(): MapFragment {
            val fragment = MapFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_MODE, MODE_CLAIM_MAP)
            }
            return fragment
        }

        /**
         * Returns only arguments, for hosts that create the fragment themselves.
         */
        fun newIncidentMapArguments(): Bundle {
            return Bundle().apply {
                putInt(ARG_MODE, MODE_INCIDENT_MAP)
            }
        }
    }
}
