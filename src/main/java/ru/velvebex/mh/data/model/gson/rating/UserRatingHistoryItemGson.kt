/*
 * Rating history entry with a value and a named, coloured status; id and text may be null.
 */
package ru.velvebex.mh.data.model.gson.rating

import com.google.gson.annotations.SerializedName

class UserRatingHistoryItemGson(
    val id: String?,
    val text: String?,
    @SerializedName("dateCreate")
    val created: Long,
    val value: Int,
    val status: Status) {

    class Status(
        val name: String,
        val color: String
    )
}
