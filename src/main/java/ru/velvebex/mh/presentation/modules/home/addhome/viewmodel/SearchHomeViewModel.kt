/*
 * Tracks the district, street and house the user picks when adding a home, and which page of the
 * add flow is showing. Picking a district clears the street and house, and picking a street clears
 * the house. Every change that takes effect writes a new value to version, which is the single
 * signal observers watch to redraw. addHome requests a card for the house off the main thread,
 * then handles the result on the main thread. On success it saves the card id, posts a
 * HomeMapApprovedEvent and moves to SUCCESS; on failure it keeps the error for popError and goes
 * back to CONFIRM.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.data.model.presentation.District
import ru.velvebex.mh.data.model.presentation.Street
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.home.House
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapApprovedEvent

class SearchHomeViewModel(
    application: Application
) : MyHouseViewModel(application) {

    val city: City? = root.cities.city
    var district: District? = null
    var street: Street? = null
    var house: House? = null

    enum class Page { INPUT, CONFIRM, SUCCESS, PROCESSING }

    var page: Page = Page.INPUT
    private var addHouseSubscription: Disposable? = null
    var error: Throwable? = null
    /**
     * Holds the time in milliseconds of the last state change; observers react to a new value
     * arriving and read the state from the fields.
     */
    val version = MutableLiveData<Long>()

    private fun nextVersion() {
        version.value = System.currentTimeMillis()
    }

    fun changeDistrict(newDistrict: District?) {
        // Compares by extId, so choosing the same district again, or null when none is set,
        // changes nothing and emits no version.
        if (newDistrict?.extId == district?.extId) return
        this.district = newDistrict
        this.street = null
        this.house = null
        nextVersion()
    }

    fun changeStreet(newStreet: Street?) {
        if (newStreet?.extId == street?.extId) return
        this.street = newStreet
        this.house = null
        nextVersion()
    }

    fun changeHouse(newHouse: House?) {
        if (newHouse?.id == house?.id) return
        this.house = newHouse
        nextVersion()
    }

    fun changePage(newPage: Page) {
        if (this.page == newPage) return
        this.page = newPage
        if (newPage == Page.CONFIRM) {
            // Disposes any request still running when the flow returns to CONFIRM, so a late
            // result cannot move the page to SUCCESS afterwards.
            if (addHouseSubscription?.isDisposed == false) addHouseSubscription?.dispose()
        }
        nextVersion()
    }

    private fun assembleHome(id: Long): Home? {
        val house = this.house ?: return null
        val home = toHome(house)
        // Replaces the house id that toHome copied into extId with the id returned by the server.
        home.extId = id
        return home
    }

    fun addHome() {
        val house = this.house ?: return
        val id = house.id ?: return
        // Switches to PROCESSING before the request starts, so the page shows progress while the
        // call runs.
        changePage(Page.PROCESSING)
        addHouseSubscription = apiService.subscribeOnHome(id)
            .map { subscribeOnHomeGson -> subscribeOnHomeGson.cardId }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardId: Long? ->
                serviceMaker.getSharedPrefService().setMyHomeId(cardId)
                assembleHome(cardId!!)?.let {
                    EventBus.getDefault().post(HomeMapApprovedEvent(it))
                }
                changePage(Page.SUCCESS)
            }, { error ->
                this.error = error
                changePage(Page.CONFIRM)
            })
    }

    override fun onCleared() {
        super.onCleared()
        addHouseSubscription?.dispose()
    }

    /**
     * Returns the stored error once and clears it, so a second call returns null and the same
     * failure is shown only once.
     */
    fun popError(): Throwable? {
        val e = error
        if (e != null) this.error = null
        return e
    }

    fun toHome(house: House): Home {
        val home = Home()
        home.city = city?.fullName
        home.name = house.name
        home.address = house.address
        home.extId = house.id
        home.isMkd = house.isMkd
        return home
    }
}
