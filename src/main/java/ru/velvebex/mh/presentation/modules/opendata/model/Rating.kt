/*
 * Gson model for one rating: score, optional comment, the author's profile read from
 * "userProfile", and creation and update times kept as raw Long values.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import com.google.gson.annotations.SerializedName

data class Rating (

    val id: Long,

    val rating: Double,

    val comment: String?,

    @SerializedName("userProfile")
    val user: User,

    @SerializedName("dateCreate")
    val createdDate: Long,

    @SerializedName("dateUpdate")
    val updatedDate: Long
)

{
    /**
     * Author profile; the "fio" field becomes title and the avatar link may be null.
     */
    data class User(

        val id: Long,

        @SerializedName("fio")
        val title: String,

        @SerializedName("avatar")
        val avatarUrl: String?
    )
}
