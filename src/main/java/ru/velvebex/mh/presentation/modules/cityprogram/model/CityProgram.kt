/*
 * Data model that Gson fills from JSON for one city program, with its kind, status, property list
 * and optional files, images and article content nested as small value classes. @SerializedName
 * maps JSON keys such as name, type and dateCreate onto Kotlin names that differ from them, so
 * renaming such a property does not change the JSON key it reads.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.velvebex.mh.data.model.gson.IntColorAdapter
import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson

/**
 * Nullable fields may be absent from the JSON, and the files, images and content lists may be null
 * rather than empty, so callers must check them before iterating.
 */
data class CityProgram(
    val id: Long,
    @SerializedName("name") val title: String,
    @SerializedName("previewImage") val imageUrl: String?,
    @SerializedName("type") val kind: Kind,
    val status: Status,
    val properties: List<Property>,
    @SerializedName("dateCreate") val created: Long,
    @SerializedName("dateUpdate") val updated: Long,
    val geoObject: String?,
    @SerializedName("imageMap") val mapImageUrl: String?,
    val url: String?,
    val assessmentCount: Int,
    val questionCount: Int,
    val files: List<File>?,
    val images: List<Image>?,
    val address: String?,
    val content: List<ContentTypeGson>?

) {
    data class Kind(
        val id: Long,
        @SerializedName("name") val title: String
    )

    data class Status(
        val id: Long,
        @SerializedName("name") val title: String,
        @JsonAdapter(IntColorAdapter::class) val color: Int
    )


    data class File(
        val url: String?,
        @SerializedName("name") val title: String,
        var type: String,
        var ext: String?,
        var size: Long = 0
    )

    data class Image(
        val tag : String ,
        val file: File
    )

    data class Property(
        @SerializedName("name") val title: String,
        val value: String,
        val type: String
    )
}
