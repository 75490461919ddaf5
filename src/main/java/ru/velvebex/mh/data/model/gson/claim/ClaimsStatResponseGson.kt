/*
 * Response whose nullable claimsStat is bound to the response key. Data class equality compares
 * only claimsStat.
 */
package ru.velvebex.mh.data.model.gson.claim

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class ClaimsStatResponseGson(
    @SerializedName("response")
    val claimsStat: ClaimsStatGson?
) : BaseResponseGson()
