package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

/**
 * Объект списка различных голосований
 * @param voting голосования
 */
data class VotingListResponseGson(
        @SerializedName("response")
        val voting: List<VotingGson> = emptyList()
) : BaseResponseGson()
