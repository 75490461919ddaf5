/*
 * Holds the initiative wizard's shared state: the location choice, the chosen house, a queryable
 * list of initiative types and the chosen type. During init it registers on the default EventBus,
 * so a house approved in the selection dialog arrives through the sticky onEvent handler. When the
 * current city has an external id, it also filters the type query by that city.
 */
package ru.velvebex.mh.presentation.modules.initiatives

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput
import ru.velvebex.mh.presentation.modules.initiatives.model.InitiativeType
import ru.velvebex.mh.presentation.modules.initiatives.model.QueryLiveData
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class CreateInitiativeViewModel(application: Application)
    : MyHouseViewModel(application) {

    companion object {
        const val LOCATION_MAP = 1       // pick house from map
        const val LOCATION_HOUSE = 2     // house chosen in the selection dialog
        const val LOCATION_SKIP = 3      // skip address picking
    }

    val locationOption = MutableLiveData<Int>()
    val selectedHouse = MutableLiveData<Home>()

    /**
     * Initiative types come from root.initiatives.types and are filtered below by city when a city
     * id is known.
     */
    val types: QueryLiveData<InitiativeType> = QueryLiveData(root.initiatives.types)
    val selectedType = MutableLiveData<InitiativeType>()

    /**
     * Because the subscription is sticky, a house event posted before registration is still
     * delivered when the view model registers.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: SelectHomeModuleInput.HomeApprovedEvent) {
        // Removing the sticky event stops it from being delivered again to later subscribers.
        eventBus.removeStickyEvent(event)
        selectedHouse.value = event.home
        // The house is set before the option, so observers reacting to LOCATION_HOUSE can already
        // read selectedHouse.
        locationOption.value = LOCATION_HOUSE
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This means
     * locationOption, selectedHouse and types already exist when register delivers any pending
     * sticky event.
     */
    init {
        EventBus.getDefault().register(this)
        val cityId = root.cities.city?.extId
        // Without a current city id, no query is assigned to types.
        if (cityId != null) {
            types.query = Query(mapOf(
                "city_id" to cityId
            ))
        }
    }

    override fun onCleared() {
        super.onCleared()
        eventBus.unregister(this)
    }

}
