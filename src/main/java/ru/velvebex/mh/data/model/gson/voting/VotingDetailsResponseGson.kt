/*
 * Maps the JSON "response" key to nullable voting details info and extends BaseResponseGson.
 */
package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class VotingDetailsResponseGson(
    @SerializedName("response")
    val votingDetailsInfo: VotingDetailsInfoGson?
) : BaseResponseGson()
