/*
 * Gson model of one person for the honor board, where the JSON key "fio" fills name and
 * "previewImage" fills photoUrl, while position, description, properties and content are nullable
 * and may be absent.
 */
package ru.velvebex.mh.data.model.gson.honorboard

import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram

class PersonGson(
    val id: Long,
    @SerializedName("fio")
    val name:String,
    val position: String?,
    val description: String?,
    @SerializedName("previewImage")
    val photoUrl: String?,
    val properties: List<CityProgram.Property>?,
    val content: List<ContentTypeGson>?
)
