/*
 * Gson fills the private votingStat from the JSON field "response", next to whatever
 * BaseResponseGson declares.
 */
package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

/**
 * Обёртка вокруг объекта `VotingStat`
 */
data class VotingStatResponseGson(
    @SerializedName("response")
    private val votingStat: VotingStatGson?
) : BaseResponseGson() {
    /**
     * May return null, since the stored field is nullable.
     */
    fun getVotingStat() = votingStat
}
