/*
 * Shows a pull-to-refresh list of city groups and their cities, and lets the user pick a city. On
 * each resume it subscribes to the city manager's event stream and rebuilds the adapter's items
 * from the manager's current groups, an error card or a loading row. It unsubscribes on pause.
 * Tapping a city either hands it straight to the presenter or first opens a confirmation activity.
 * A confirmed city is stored in onActivityResult and applied on the next resume.
 */
package ru.velvebex.mh.presentation.modules.cities.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.location.CitiesGson
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.cities.CityManager
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesComponent
import ru.velvebex.mh.presentation.modules.cities.assembly.CitiesDaggerModule
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract
import ru.velvebex.mh.presentation.modules.cities.view.activity.ConfirmCityChangeActivity
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class PickCityFragment : AbstractFragment<CitiesVmContract.ViewModel, CitiesVmContract.Presenter>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Request code for the confirmation activity, matched again in onActivityResult.
         */
        const val CONFIRM_CITY_CHANGE_REQUEST = 100
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeView: SwipeRefreshLayout

    private var eventsDisposable: Disposable? = null

    private lateinit var adapter: AnyBindableAdapter
    /**
     * City confirmed in the confirmation activity, kept here until onResume passes it to the
     * presenter; null when nothing is pending.
     */
    private var selectedCity: City? = null

    private lateinit var diComponent: CitiesComponent


    private val actionListener = object : AnyBindableAdapter.ActionListener {
        override fun onAction(
            item: Any,
            position: Int,
            sender: ActionSender,
            action: String,
            view: View?,
            data: Any?
        ) {
            // Any action on an error card retries syncing the city data.
            if (item is MessageCardView.ErrorConfiguration) {
                getRootManager(this@PickCityFragment)?.cities?.syncIfNeeded()
            } else if (data is CitiesGson.City) {
                val newCity = City(data)
                val rootManager = getRootManager(this@PickCityFragment)
                val currentCity = rootManager?.cities?.city
                // Switching to a different unblocked city needs user confirmation first
                if (!data.block && currentCity != null && currentCity.extId != newCity.extId) {
                    val intent =
                        ConfirmCityChangeActivity.createIntent(context!!, newCity, currentCity)
                    startActivityForResult(
                        intent,
                        CONFIRM_CITY_CHANGE_REQUEST
                    )
                } else {
                    presenter.setCity(newCity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps each item class to its row layout; both message card kinds share one layout.
        val map = mapOf(
            CitiesGson.Group::class.java to R.layout.item_city_group,
            CitiesGson.City::class.java to R.layout.item_city,
            LoadingItem::class.java to R.layout.item_list_loading,
            MessageCardView.Configuration::class.java to R.layout.item_message_card,
            MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card
        )
        adapter = AnyBindableAdapter(
            LayoutInflater.from(context),
            actionListener,
            AnyBindableAdapter.ClassMapLayoutIdProvider(map)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_refreshable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.rv_data)
        swipeView = view.findViewById(R.id.swipe_refresh)

        swipeView.setOnRefreshListener(this)

        // The hex literal exceeds Int range, so Kotlin types it as Long; toInt keeps the same ARGB
        // bits, an opaque light grey.
        recyclerView.setBackgroundColor(0xfff5f5f5.toInt())
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CONFIRM_CITY_CHANGE_REQUEST
            && resultCode == Activity.RESULT_OK
            && data != null) {
            // Stored instead of applied here: onActivityResult runs before the fragment resumes,
            // and onResume applies the stored city. A missing or non-City extra leaves it null.
            selectedCity = data.getSerializableExtra("new_city") as? City
        }
    }

    override fun onResume() {
        super.onResume()

        val cities = getRootManager(this)!!.cities
        cities.syncIfNeeded()
        // Events are moved to the main thread because the handler touches views. GroupsChanged is
        // the only event handled here; it stops the refresh spinner and rebuilds the list.
        eventsDisposable = cities.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event is CityManager.Event.GroupsChanged) {
                    swipeView.isRefreshing = false
                    updateGroups()
                }
            }
        // Rebuild at once so the list shows the manager's current state without waiting for the
        // next event.
        updateGroups()

        // Apply a city confirmed in ConfirmCityChangeActivity
        val citySelectionResult = selectedCity
        if (citySelectionResult != null) {
            // Cleared before use so a later resume does not apply the same city again.
            selectedCity = null
            presenter.setCity(citySelectionResult)
        }
    }

    /**
     * Builds the row list from the city manager. With no groups, it shows an error card if
     * groupsError is set, otherwise a loading row. With groups, each group header is followed by
     * its cities. The city whose id equals the current city's extId is wrapped in a LayoutIdItem
     * paired with true, so it can be shown as selected. An empty group list yields no rows.
     */
    private fun updateGroups() {
        getRootManager(this)?.cities?.let { cities ->
            val items = mutableListOf<Any>()
            val cityGroups = cities.groups
            val currentCityId = cities.city?.extId

            if (cityGroups == null) {
                if (cities.groupsError != null) {
                    items.add(
                        MessageCardView.ErrorConfiguration(
                            MessageCardView.Configuration(null, null, null, null, null, false, false),
                            cities.groupsError!!
                        )
                    )
                } else {
                    items.add(LoadingItem(resources.getColor(R.color.accentGreen), null, null))
                }
            } else if (cityGroups.groups.isNotEmpty()) {
                cityGroups.groups.forEach { group ->
                    items.add(group)
                    group.cities.forEach { city ->
                        if (city.id == currentCityId) {
                            items.add(LayoutIdItem(R.layout.item_city, city to true))
                        } else {
                            items.add(city)
                        }
                    }
                }
            }

            // Called even when items is empty, so stale rows are cleared.
            adapter.replaceItems(items)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the subscription made in onResume; each resume subscribes anew, so events are
        // not handled while paused.
        eventsDisposable?.dispose()
    }

    override fun onRefresh() {
        // The spinner is not stopped here; it stays on until a GroupsChanged event arrives.
        getRootManager(this)?.cities?.loadGroups()
    }

    override fun injectDi() {
        // createPresenter and createViewModel read the lateinit diComponent, so this has to run
        // before them.
        diComponent = AppDelegate.get().presentationComponents().citiesComponent(CitiesDaggerModule())
    }

    override fun createPresenter(): CitiesVmContract.Presenter = diComponent.fragmentPresenter

    override fun createViewModel(): CitiesVmContract.ViewModel = diComponent.fragmentViewModel
}
