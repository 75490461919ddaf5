/*
 * Shows a map centred on the chosen house, with approve and cancel buttons that forward to the
 * presenter. City, street and house are passed in the Bundle built by newInstance. injectDi reads
 * them back to build the Dagger component that supplies the presenter and the view model. Because
 * createPresenter and createViewModel dereference that component with !!, they depend on injectDi
 * having built it first. The map helper is created in onViewCreated before setupViews, since
 * showHomeBalloon uses it. The property-change callback is attached to the view model only between
 * onStart and onStop.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.data.model.presentation.Street
import ru.velvebex.mh.data.model.presentation.home.House
import ru.velvebex.mh.databinding.FragmentHomeMapBinding
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapComponent
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapDaggerModule
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract
import ru.velvebex.mh.presentation.modules.map.MapViewHelper

class HomeMapFragment : AbstractFragment<HomeMapVmContract.ViewModel, HomeMapVmContract.Presenter>() {

    private var homeMapComponent: HomeMapComponent? = null

    private var homeMapBinding: FragmentHomeMapBinding? = null

    private lateinit var mapViewHelper: MapViewHelper

    private val vmObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            sender as HomeMapVmContract.ViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain map_view, or !! throws. The helper has to exist before
        // setupViews centres the map.
        val mapView = view.findViewById<MapView>(R.id.map_view)!!
        mapViewHelper = MapViewHelper(mapView)

        setupViews(view)
    }

    override fun onStart() {
        super.onStart()
        viewModel!!.addOnPropertyChangedCallback(vmObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel!!.removeOnPropertyChangedCallback(vmObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupViews(layout: View) {
        // Binds the layout that onCreateView already inflated, so fragment_home_map must be a
        // data-binding layout, otherwise !! throws.
        val binding = DataBindingUtil.bind<FragmentHomeMapBinding>(layout)!!
        homeMapBinding = binding

        binding.btnApprove.setOnClickListener { presenter!!.approve() }
        binding.btnCancel.setOnClickListener { presenter!!.cancel() }

        // Gives the layout's binding expressions the same view model the buttons and map use.
        binding.viewModel = viewModel


        showHomeBalloon()
    }

    private fun showHomeBalloon() {
        viewModel?.house?.let {
            // Zoom 18.0. A house without latitude or longitude throws here because of !!.
            mapViewHelper.centerAt(GeoPoint(it.latitude!!, it.longitude!!), 18.0)
        }
    }

    override fun injectDi() {
        // Without arguments no component is built, and the later !! in createPresenter or
        // createViewModel would throw.
        val arguments = arguments ?: return

        // as? yields null for a missing or different-typed entry, so each value can reach
        // HomeMapDaggerModule as null.
        val city = arguments.getSerializable(CITY_KEY) as? City
        val street = arguments.getSerializable(STREET_KEY) as? Street

        val home = arguments.getSerializable(HOUSE_KEY) as? House
        homeMapComponent = AppDelegate.get().presentationComponents().homeAddComponent().getHomeMapFragment(
            HomeMapDaggerModule(city, street, home)
        )
    }

    override fun createPresenter(): HomeMapVmContract.Presenter {
        return homeMapComponent!!.presenter
    }

    override fun createViewModel(): HomeMapVmContract.ViewModel {
        return homeMapComponent!!.viewModel
    }

    companion object {
        private const val STREET_KEY = "street"
        private const val CITY_KEY = "city"
        private const val HOUSE_KEY = "house"

        @JvmStatic
        fun newInstance(
            city: City?,
            street: Street?,
            house: House?): HomeMapFragment {

            val args = Bundle()
            // putSerializable accepts null, which matches the nullable parameters read back in
            // injectDi.
            args.putSerializable(CITY_KEY, city)
            args.putSerializable(STREET_KEY, street)
            args.putSerializable(HOUSE_KEY, house)

            val fragment = HomeMapFragment()

            fragment.arguments = args
            return fragment
        }
    }
}
