/*
 * Loads the renter's office into data once at construction, and marks it stale on every
 * office-manager event except notification toggles and renames. Each createOffice call points
 * create at a new creation source, which the fragment watches for its result. The event
 * subscription stays active until onCleared disposes it.
 */
package ru.velvebex.mh.presentation.modules.business

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.core.RentersOfficeManager
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.rent.RentersOfficeGson
import ru.velvebex.mh.presentation.modules.business.data.ObservableLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson

class BusinessServicesViewModel(application: Application) : MyHouseViewModel(application) {

    val data = ObservableLiveData<SingleEntityResponseJson<RentersOfficeGson>>()
    val create = ObservableLiveData<BaseResponseGson>()

    init {
        data.observable = root.rentersOffice.getRentersOffice()
    }

    /**
     * Events are moved to the main thread, so notifyStale runs there alongside the observing
     * fragment.
     */
    private var eventsDisposable: Disposable = root.rentersOffice.events.observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            when (it) {
                is RentersOfficeManager.Event.NotificationToggled, is RentersOfficeManager.Event.Renamed -> {}
                else -> {
                    data.notifyStale()
                }
            }
        }

    override fun onCleared() {
        super.onCleared()
        eventsDisposable.dispose()
    }

    fun createOffice() {
        // This replaces any earlier creation source, so repeated taps start a new request each
        // time.
        create.observable = root.rentersOffice.createRentersOffice()
    }
}
