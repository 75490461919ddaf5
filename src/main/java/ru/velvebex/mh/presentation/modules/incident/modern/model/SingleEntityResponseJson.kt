/*
 * Wraps one entity read from the JSON "response" field, alongside whatever BaseResponseGson
 * declares.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class SingleEntityResponseJson<T>(
    @SerializedName("response") val entity: T
) : BaseResponseGson()
