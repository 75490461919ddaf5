/*
 * Provides a paged feed of renter updates, either for one agreement or, when the id is null, for
 * all of them. configure must run before data is read; it builds a FeedLiveData and requests the
 * first page. Add, delete, rename and refresh events from the renters office refresh the current
 * feed. The subscription to those events lasts until onCleared.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.core.RentersOfficeManager
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.data.model.gson.rent.UpdateGson
import ru.velvebex.mh.presentation.modules.business.data.PagingLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class UpdateFeedViewModel(application: Application) : MyHouseViewModel(application) {

    private var _data: FeedLiveData? = null
    /**
     * Reading this before configure throws NullPointerException.
     */
    val data: FeedLiveData get() = _data!!
    private val eventsDisposable = root.rentersOffice.events.observeOn(AndroidSchedulers.mainThread()).subscribe {
        if (it is RentersOfficeManager.Event.Added || it is RentersOfficeManager.Event.Deleted ||
            it is RentersOfficeManager.Event.Renamed || it is RentersOfficeManager.Event.Refreshed) {
            // Events that arrive before configure are ignored, because _data is still null.
            _data?.refresh()
        }
    }

    override fun onCleared() {
        super.onCleared()
        eventsDisposable.dispose()
    }

    fun configure(agreementId: String?) {
        // Calling again with the same id keeps the existing feed and its loaded pages, while a
        // different id replaces it with a fresh feed.
        if (_data != null && _data?.agreementId == agreementId) return
        val data = FeedLiveData(root, agreementId)
        data.loadNextPage()
        _data = data
    }

    class FeedLiveData(val root: RootManager, val agreementId: String?) : PagingLiveData<ListResponse<UpdateGson>>() {
        override fun createPageObservable(last: Page?): Observable<ListResponse<UpdateGson>> {
            val token = root.preferences.tokenBearer
            // Page indices start at 0 here, but the backend gets page + 1. The first request asks
            // for page 1, and the one after index 0 asks for page 2.
            val page = if (last != null) last.index + 1 else 0
            val response = if (agreementId != null) {
                root.client.getRentUpdates(token, agreementId, page + 1)
            } else {
                root.client.getRentUpdates(token, page + 1)
            }
            return response
                .throwErrorIfFailed()
                .subscribeOn(Schedulers.io())
        }
    }
}
