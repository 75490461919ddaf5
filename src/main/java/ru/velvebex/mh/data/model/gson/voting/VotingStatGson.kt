/*
 * Groups three optional statistic entries; userActive is read from the JSON key myActive.
 */
package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName

data class VotingStatGson(
    val total: VotingStatObjGson?,
    val active: VotingStatObjGson?,
    @SerializedName("myActive")
    val userActive: VotingStatObjGson?
)
