/*
 * Maps the JSON "response" key to the voting filter groups, which are declared non-null, and
 * extends BaseResponseGson.
 */
package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class VotingFilterResponseGson(
    @SerializedName("response")
    val votingFilterTypes: VotingFilterTypesGson
) : BaseResponseGson()
