/*
 * Generic list response whose items come from the JSON "response" field; as a BaseResponseGson, it
 * can be checked with throwErrorIfFailed.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class ListEntityResponseJson<out T>(
    @SerializedName("response") val entities: List<T>,
) : BaseResponseGson()
