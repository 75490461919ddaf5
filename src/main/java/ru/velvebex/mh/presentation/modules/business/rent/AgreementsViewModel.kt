/*
 * Holds the rent agreements list for the screen. It starts loading the first page as soon as it is
 * created, and reloads the list whenever the renters' office emits an event other than a
 * notification toggle. A separate live data wraps the remote refresh request: the first call
 * assigns the request and later calls run it again. The event subscription stays open until
 * onCleared disposes it.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import ru.velvebex.mh.core.RentersOfficeManager
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.modules.business.data.ObservableLiveData
import ru.velvebex.mh.presentation.modules.business.data.PagingLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

/**
 * Вью-модель списка арендных договоров.
 */
class AgreementsViewModel(application: Application)
    : MyHouseViewModel(application) {

    /**
     * Список арендных договоров.
     */
    val agreements = AgreementsLiveData(root)

    /**
     * Обсервер для удаленного запроса обновления договоров.
     */
    val refreshRemote = ObservableLiveData<Date>()

    private var eventsDisposable: Disposable? = null

    init {
        agreements.loadNextPage()
        // Любое событие кабинета арендатора, кроме переключения уведомлений, перезагружает список
        eventsDisposable = root.rentersOffice.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event !is RentersOfficeManager.Event.NotificationToggled)
                    agreements.refresh()
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the event stream from calling refresh on a view model that has been
        // cleared.
        eventsDisposable?.dispose()
    }

    fun refreshRemote() {
        // The first call only assigns the observable and returns. Every later call re-runs that
        // same observable through load().
        if (refreshRemote.observable == null) {
            refreshRemote.observable = root.rentersOffice.refreshAgreements()
            return
        }
        refreshRemote.load()
    }

    class AgreementsLiveData(val root: RootManager)
        : PagingLiveData<ListResponse<AgreementGson>>() {

        // Договоры загружаются одной страницей
        override fun createPageObservable(last: Page?): Observable<ListResponse<AgreementGson>>? =
                if ((last?.index ?: 0) <= 0)
                    /**
                     * Only a null last page or an index of 0 or less builds the request, which
                     * uses the bearer token. Any later page, for example index 1, yields null, so
                     * the list never grows past this one response.
                     */
                    root.client.getRentAgreements(root.preferences.tokenBearer)
                            .throwErrorIfFailed()
                            .subscribeOn(Schedulers.io())
                else null

    }

}
