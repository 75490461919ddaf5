/*
 * A data holder for one house in the houses response. Every field has a default, so Kotlin also
 * generates a no-argument constructor, and id falls back to -1.
 */
package ru.velvebex.mh.data.model.gson.home.v2

import com.google.gson.annotations.SerializedName

data class HouseGson(
        val id: Long = -1L,
        val name: String? = "",
        val avatar: String? = "",
        @SerializedName("avatar_custom")
        val customAvatar: String? = "",
        val address: String? = "",
        val city: String? = "",
        @SerializedName("house_info")
        val houseInfo: String? = "",
        @SerializedName("count_notices")
        val countNotices: Int? = 0,
        @SerializedName("is_mkd")
        val isMkd: Boolean? = false
)
