/*
 * Single history entry; the keys name and dateCreate map to title and date, and amount is
 * optional.
 */
package ru.velvebex.mh.data.model.gson.rent

import com.google.gson.annotations.SerializedName

class HistoryItemGson(
    val id: String,
    @SerializedName("name")
    val title: String?,
    @SerializedName("dateCreate")
    val date: Long,
    val addition: String?,
    val amount: CurrencyAmountGson?
)
