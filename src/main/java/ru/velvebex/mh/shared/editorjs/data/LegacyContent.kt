package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName value is the type discriminator in encoded data, so renaming one breaks decoding
 * of existing payloads.
 */
@Serializable
sealed interface LegacyContent {

    @Serializable
    @SerialName("Title")
    class Title(
        val text: String
    ) : LegacyContent

    @Serializable
    @SerialName("Text")
    class Text(
        val html: String
    ) : LegacyContent


    @Serializable
    @SerialName("ImageText")
    open class ImageText(
        val html: String,
        val image: ImageData
    ) : LegacyContent

    /**
     * Same fields as ImageText; only the discriminator distinguishes them.
     */
    @Serializable
    @SerialName("TextImage")
    open class TextImage(
        val html: String,
        val image: ImageData
    ) : LegacyContent


    @Serializable
    @SerialName("Image")
    class Image(
        val image: ImageData
    ) : LegacyContent

    @Serializable
    @SerialName("Image2")
    class Image2(
        val left: ImageData,
        val right: ImageData
    ) : LegacyContent

    @Serializable
    @SerialName("Image3")
    class Image3(
        val left: ImageData,
        val right: ImageData,
        val center: ImageData
    ) : LegacyContent

    /**
     * Every field defaults to null, so an image missing url, w or h still decodes.
     */
    @Serializable
    data class ImageData(
        var url: String? = null,
        var w: Int? = null,
        var h: Int? = null,
    )
}
