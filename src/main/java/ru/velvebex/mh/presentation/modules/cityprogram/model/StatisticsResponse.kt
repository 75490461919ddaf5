/*
 * Gson model of the statistics response: a list of counts under "program", each with its JSON
 * "name" read into title.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.model

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class StatisticsResponse(
        val response: Response
): BaseResponseGson() {
    class Response(
            @SerializedName("program")
            val stats: List<Stat>
    )
    class Stat(
            @SerializedName("name")
            val title: String,
            val count: Int
    )
}
