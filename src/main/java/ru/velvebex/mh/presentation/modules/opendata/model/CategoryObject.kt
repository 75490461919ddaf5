/*
 * Holds one object of a category as read by Gson, with renamed JSON keys and nested Image,
 * Property and Kind types. Nearly every field is nullable. getGalleryImagesUrls joins two image
 * sources into one list, and isHuman tests the card type.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.cityprogram.model.getGalleryImagesUrls

data class CategoryObject(val id: Long,
                          @SerializedName("name")
                          val title: String,
                          @SerializedName("addressStr")
                          val address: String?,
                          @SerializedName("type")
                          val kind: Kind?,
                          @SerializedName("imageMap")
                          val mapUrl: String?,
                          @SerializedName("geoObject")
                          val geoObject: String?,
                          val url: String?,
                          val color: String?,
                          val properties: List<Property>?,
                          val category: Category?,
                          val images: List<Image>?,
                          val content: List<ContentTypeGson>?,
                          val files: List<CityProgram.File>?,
                          @SerializedName("previewImage")
                          val previewImageUrl: String?,
                          val cardType: String?) {

    /**
     * Puts the URLs found in content first, via the cityprogram extension, and then the non-null
     * URLs of images. A null content or images adds nothing, so the result is never null but may
     * be empty. For example, two content URLs plus images with urls a, null, b give four entries.
     */
    fun getGalleryImagesUrls(): List<String> {
        val urls = content?.getGalleryImagesUrls() ?: emptyList()
        return urls.plus(images?.mapNotNull { it.url } ?: emptyList())
    }

    /**
     * Exact, case-sensitive match, so a null cardType or "Human" gives false.
     */
    fun isHuman(): Boolean = cardType == "human"

    /**
     * url may be null, and such images are left out of the gallery list.
     */
    data class Image(val title: String,
                     val url: String?)

    data class Property(val type: String,
                        val value: String,
                        @SerializedName("name")
                        val title: String)

    data class Kind(val id: Long,
                    val title: String)
}
