/*
 * Envelope extending BaseResponseGson; the config is read from the JSON "response" field and is
 * null when that field is absent.
 */
package ru.velvebex.mh.data.model.gson.config

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.BaseResponseGson

data class ModulesConfigResponseGson(
    @SerializedName("response") val modulesConfig: ModulesConfigGson?
) : BaseResponseGson()
