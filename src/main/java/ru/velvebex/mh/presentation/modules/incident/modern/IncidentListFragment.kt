/*
 * Shows a paged, filterable list of incidents held by IncidentsListViewModel, and renders whatever
 * item list the model publishes through an adapter that picks a layout per item class. Taps and
 * controls inside rows come back through actionListener. There they become changes to the model's
 * filters, address removals, or navigation to the map or incident details. Pull-to-refresh and
 * scrolling to the end drive refresh and next-page loading. The address dialog's result arrives in
 * onCommitSearch and adds a house or street to the model.
 */
package ru.velvebex.mh.presentation.modules.incident.modern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.District
import ru.velvebex.mh.data.model.presentation.Street
import ru.velvebex.mh.data.model.presentation.home.House
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.SearchHomeDialogFragment
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.SearchHomeDialogFragment2
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModule
import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeader
import ru.velvebex.mh.presentation.modules.incident.modern.model.IncidentsHeaderItem
import ru.velvebex.mh.presentation.modules.incident.modern.model.ModernIncident
import ru.velvebex.mh.presentation.modules.incident.modern.view.FilterView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.IncidentsListViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.MessageItem
import ru.velvebex.mh.presentation.modules.map.MapFragment

/**
 * Implements SearchHomeDialogFragment.Callbacks so the address search result can reach
 * onCommitSearch.
 */
class IncidentListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, SearchHomeDialogFragment.Callbacks {

    private lateinit var model: IncidentsListViewModel
    private lateinit var adapter: AnyBindableAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeView: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the provider to this fragment keeps the same model, with its filters and loaded
        // pages, across configuration changes.
        model = ViewModelProvider(this).get(IncidentsListViewModel::class.java)

        // The map decides each row's layout by the item's class, and both message card
        // configurations share one layout. actionListener can be passed here although it is
        // declared lower down, because property initializers run during construction, before
        // onCreate.
        adapter = AnyBindableAdapter(LayoutInflater.from(context), actionListener, AnyBindableAdapter.ClassMapLayoutIdProvider(mapOf(
                IncidentsHeaderItem::class.java to R.layout.item_incident_list_header,
                ModernIncident::class.java to R.layout.item_incident_modern,
                LoadingItem::class.java to R.layout.item_list_loading,
                MessageItem::class.java to R.layout.item_modern_message,
                MessageCardView.Configuration::class.java to R.layout.item_message_card,
                MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card
        )))

        // Because the fragment is the lifecycle owner, updates arrive only once it is started,
        // after onViewCreated has assigned swipeView.
        model.items.observe(this, Observer {
            // The spinner is stopped only when no load is running, so a page load still in
            // progress keeps it visible.
            if (!model.isLoading) {
                swipeView.isRefreshing = false
            }
            // The whole list is replaced on each emission, and a null list is shown as empty.
            adapter.replaceItems(it ?: emptyList(), true)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_incident_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(R.id.rv_data)
        swipeView = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeView.setOnRefreshListener(this)

        // With no animator, replacing the whole list produces no item animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on every scroll callback while the end is visible, not once per page, so
            // loadNextPage can be requested repeatedly. For example, with 10 items the check is
            // lastVisible >= 9.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the last item becomes visible
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                    if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
                        model.loadNextPage()
                    }
                }
            }
        })
    }

    override fun onRefresh() {
        model.refresh()
    }

    /**
     * Routes row actions by item type and action string, and ignores any combination not listed.
     */
    private val actionListener = object : AnyBindableAdapter.ActionListener {
        override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
            // A tap anywhere on the error card refreshes, whatever action it sends.
            if (item is MessageCardView.ErrorConfiguration) {
                model.refresh()
                return
            }

            // For an address filter tap, a FilterView carrying a Street or House removes that
            // entry. A view with no option opens the picker. An option of any other type yields
            // Unit rather than null, so nothing happens.
            when (item) {
                is IncidentsHeaderItem -> when (action) {
                    "set_in_work_filter" -> {
                        // Each filter change here is followed by notifyFiltersChanged. Setting the
                        // id alone does nothing else in this class.
                        model.statusId = 5L
                        model.notifyFiltersChanged()
                    }

                    "set_in_plan_filter" -> {
                        model.statusId = 4L
                        model.notifyFiltersChanged()
                    }

                    "filter_changed" -> (data as? Filter)?.let {
                        // Only the first selected option counts. An empty selection, or one that
                        // is not a FilterOption, assigns null. Filter ids other than status_id and
                        // group_id change nothing but still notify.
                        val id = (it.selected.firstOrNull() as? IncidentsHeader.FilterOption)?.id
                        when (it.id) {
                            "status_id" -> model.statusId = id
                            "group_id" -> model.groupId = id
                        }
                        model.notifyFiltersChanged()
                    }
                    "filter_tap" -> (data as? Filter)?.let { filter ->
                        if (filter.id == "address") {
                            (view as? FilterView)?.option
                                    ?.let { option ->
                                        when (option) {
                                            is Street -> model.removeStreet(option)
                                            is House -> model.removeHouse(option)
                                        }
                                    }
                                    ?: showAddressPicker()
                        }
                    }

                    "map" -> showMap()
                }

                is ModernIncident -> showIncident(item)
            }
        }

    }

    fun showMap() {
        // Opens the map as the only fragment in a StackNavigationActivity, using the incident-map
        // arguments.
        val intent = StackNavigationActivity.createIntent(requireContext(),
                listOf(FragmentDescriptor(MapFragment::class.java, MapFragment.newIncidentMapArguments())))
        startActivity(intent)
    }

    fun showIncident(modernIncident: ModernIncident) {
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.let {
            val intent = IncidentDetailsModule().createIntent(it, modernIncident.toIncident())
            it.startActivity(intent)
        }
    }

    private fun showAddressPicker() {
        // The dialog is shown as a child fragment under the tag "address".
        SearchHomeDialogFragment2.newInstance(3)
                .show(childFragmentManager, "address")
    }

    /**
     * A house wins over a street, and the district is ignored. If both are given, the house
     * address is rewritten: a street fullName "Main St" and house name "12" give "Main St, 12". If
     * only a street is given, it is added. If neither is given, nothing changes.
     */
    override fun onCommitSearch(district: District?, street: Street?, house: House?) {
        if (house != null) {
            if (street != null) {
                house.address = street.fullName + ", " + house.name
            }
            model.addHouse(house)
        } else if (street != null)
            model.addStreet(street)
    }
}
