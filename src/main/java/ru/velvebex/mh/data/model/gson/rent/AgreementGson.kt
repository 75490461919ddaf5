/*
 * Gson shape of one rent agreement: identity, sync date, title/value items, optional rent and peni
 * amounts, a colour legend, status and notification settings. Several JSON keys are renamed
 * through SerializedName.
 */
package ru.velvebex.mh.data.model.gson.rent

import com.google.gson.annotations.SerializedName

class AgreementGson(
    val id: String,
    val number: String,
    @SerializedName("name")
    val title: String,
    @SerializedName("dateSynchronize")
    val syncDate: Long,
    val items: List<Item>,
    val rent: TitledCurrencyAmount?,
    val peni: TitledCurrencyAmount?,
    val legend: Legend?,
    val status: Status,
    @SerializedName("setting")
    val settings: Settings) {

    class Status(
        val name: String,
        val active: Boolean)

    /**
     * Optional legend with a title and colour for the overpayment and debt rows; color may be
     * null.
     */
    class Legend(
        val overpayment: Row,
        val debt: Row) {

        class Row(
            val title: String,
            val color: String?
        )
    }

    class Item(
        val title: String,
        val value: String)

    class Settings(
        val notifications: Boolean
    )
}
