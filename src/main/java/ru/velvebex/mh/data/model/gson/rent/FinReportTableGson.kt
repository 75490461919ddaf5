/*
 * Gson shape of a financial report table for one agreement, reusing AgreementGson.Item for header
 * cells and main rows.
 */
package ru.velvebex.mh.data.model.gson.rent

import com.google.gson.annotations.SerializedName

class FinReportTableGson(
    val title: String,
    val dateCreate: Long,
    @SerializedName("id")
    val reportId: String,
    @SerializedName("contractId")
    val agreementId: String,
    @SerializedName("contractName")
    val agreementName: String,
    val header: Header,
    val mainData: List<AgreementGson.Item>,
    val total: TitledCurrencyAmount,
    val rent: UpdateGson.FinReport.Block?,
    val peni: UpdateGson.FinReport.Block?,
    val shtraf: UpdateGson.FinReport.Block?) {

    /**
     * Each header cell is a nullable title/value Item, so any one of them may be absent.
     */
    class Header(
        val lot: AgreementGson.Item?,
        val cadNumber: AgreementGson.Item?,
        val dateInterval: AgreementGson.Item?,
        val contractNumber: AgreementGson.Item?
    )
}
