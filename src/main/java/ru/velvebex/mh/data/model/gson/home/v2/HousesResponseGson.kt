/*
 * A houses response that extends BaseResponseGson. The limit flag defaults to false, the notice
 * total to 0, and the house list to empty.
 */
package ru.velvebex.mh.data.model.gson.home.v2

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class HousesResponseGson(
        @SerializedName("is_limit_reached")
        val isLimitReached: Boolean = false,

        @SerializedName("total_notices")
        val totalNotices: Int = 0,

        val houses: List<HouseGson>? = listOf()
) : BaseResponseGson()
