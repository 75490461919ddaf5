/*
 * Holds the state for an agreement details screen. Setting agreementId binds data to the renters
 * office request for that agreement. An events subscription made at construction calls load on
 * data when a rename or a notification toggle concerns that agreement. Notification toggling and
 * deletion each bind their request on the first call and reload it on later calls, and onCleared
 * disposes the subscription.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.core.RentersOfficeManager
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.modules.business.data.ObservableLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson

class AgreementDetailsViewModel(application: Application) : MyHouseViewModel(application) {
    /**
     * Kept so that onCleared can dispose the subscription to renters office events.
     */
    private var eventsDisposable: Disposable? = null

    init {
        // Reload the agreement when an event concerns the current one
        eventsDisposable = root.rentersOffice.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is RentersOfficeManager.Event.Renamed -> if (event.agreementId == agreementId) {
                        data.load()
                    }
                    is RentersOfficeManager.Event.NotificationToggled -> if (event.agreementId == agreementId) {
                        data.load()
                    }
                    else -> {
                    }
                }
            }
    }

    var agreementId: String? = null
        set(value) {
            // Assigning the same id again is ignored, so data is not rebound. Assigning null
            // stores the id but leaves the previous request bound.
            if (value != field) {
                field = value
                if (value != null) {
                    data.observable = root.rentersOffice.getAgreement(value)
                }
            }
        }

    val data = ObservableLiveData<SingleEntityResponseJson<AgreementGson>>()

    val toggleNotifications = ObservableLiveData<BaseResponseGson>()

    fun toggleNotifications() {
        // The first call binds the request for the current id and returns early if there is none.
        // Later calls reuse that bound request through load, even if agreementId has changed
        // since.
        if (toggleNotifications.observable == null) {
            toggleNotifications.observable = root.rentersOffice.toggleNotifications(agreementId?: return)
        } else {
            toggleNotifications.load()
        }
    }

    val delete = ObservableLiveData<BaseResponseGson>()

    fun deleteAgreement() {
        // Works like toggleNotifications: the delete request is bound once for the id set at the
        // first call, then reloaded.
        if (delete.observable == null) {
            delete.observable = root.rentersOffice.deleteAgreement(agreementId?: return)
        } else {
            delete.load()
        }
    }

    override fun onCleared() {
        super.onCleared()
        eventsDisposable?.dispose()
    }
}
