package ru.velvebex.mh.data.model.gson.honorboard

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.presentation.modules.incident.modern.model.Filter

/** A class containing general information about boards */
class BoardGson(
    val id: Long,
    @SerializedName("name")
    override val title: String,
    val description: String?
) : Filter.Option
