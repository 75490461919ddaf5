/*
 * Holds the paging data for the rent history screen. HistoryLiveData keeps the agreement id and
 * history type and builds the first-page request from them.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.data.model.gson.rent.HistoryItemGson
import ru.velvebex.mh.presentation.modules.business.data.PagingLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class PaymentHistoryViewModel(application: Application) : MyHouseViewModel(application) {

    class HistoryLiveData(val root: RootManager)
        : PagingLiveData<ListResponse<HistoryItemGson>>() {

        var agreementId: String? = null

        var type: String? = null

        fun configure(agreementId: String, type: String) {
            // Configuring again with the same values is ignored, so a recreated fragment that
            // passes the same arguments does not reload. Any change triggers refresh.
            if (this.agreementId == agreementId && this.type == type) {
                return
            }
            this.agreementId = agreementId
            this.type = type
            refresh()
        }

        // The history is loaded as a single page
        override fun createPageObservable(last: Page?): Observable<ListResponse<HistoryItemGson>>? {
            // Any page after the first gets null, and so does a call made before configure has set
            // both values. The first page is the rent history request, passed through
            // throwErrorIfFailed and subscribed on the IO scheduler.
            if (last != null) {
                return null
            }
            val agreementId = agreementId ?: return null
            val type = type ?: return null
            return root.client.getRentHistory(
                root.preferences.tokenBearer,
                agreementId,
                type
            ).throwErrorIfFailed().subscribeOn(Schedulers.io())
        }
    }

    val data = HistoryLiveData(root)
}
