/*
 * Holds the report data for one agreement and optional report id, and binds its live data to the
 * renters office source when configure is called.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application

import ru.velvebex.mh.data.model.gson.rent.FinReportTableGson
import ru.velvebex.mh.presentation.modules.business.data.ObservableLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson

class FinReportViewModel(application: Application) :
    MyHouseViewModel(application) {

    private var agreementId: String? = null
    private var reportId: String? = null

    val data =
        ObservableLiveData<SingleEntityResponseJson<FinReportTableGson>>()

    /**
     * Rebinds when the agreement changes, or when a different non-null report id arrives. For
     * example, the same agreement with a null report id keeps the current source, and a null
     * report id is stored only when the agreement changes.
     */
    fun configure(agreementId: String, reportId: String?) {
        if (agreementId != this.agreementId ||
            reportId != null && reportId != this.reportId
        ) {
            this.agreementId = agreementId
            this.reportId = reportId
            data.observable = (
                root.rentersOffice.getFinReport(agreementId, reportId)
            )
        }
    }
}
