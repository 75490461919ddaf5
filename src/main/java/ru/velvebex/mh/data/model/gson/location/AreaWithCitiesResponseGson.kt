/*
 * Response wrapper whose "response" array maps to areas, each carrying its cities.
 */
package ru.velvebex.mh.data.model.gson.location

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class AreaWithCitiesResponseGson(
    @SerializedName("response")
    val areas: List<AreaGson> = emptyList()
) : BaseResponseGson()
