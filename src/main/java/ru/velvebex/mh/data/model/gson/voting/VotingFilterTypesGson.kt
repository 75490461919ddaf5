/*
 * Sorts voting filters into two lists, read from the JSON keys "status" and "type_id".
 */
package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName

data class VotingFilterTypesGson(
    @SerializedName("status")
    val status: List<VotingFilterGson> = listOf(),
    @SerializedName("type_id")
    val types: List<VotingFilterGson> = listOf()
)
