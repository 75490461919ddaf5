/*
 * Renters office summary: a titled total, a contract count with an optional title, and a sync date
 * read from dateSynchronize.
 */
package ru.velvebex.mh.data.model.gson.rent

import com.google.gson.annotations.SerializedName

class RentersOfficeGson(
    val total: TitledCurrencyAmount,
    val contract: Contract,
    @SerializedName("dateSynchronize")
    val syncDate: Long
) {
    class Contract(
        val count: Int,
        val title: String?)
}
