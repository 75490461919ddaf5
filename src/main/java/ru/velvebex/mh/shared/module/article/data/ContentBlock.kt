package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ContentBlock {
    // Title
    @Serializable
    @SerialName("Title")
    data class Title(
        val text: String? = null,
    ) : ContentBlock

    // Text
    @Serializable
    @SerialName("Text")
    data class Text(
        val html: String? = null,
    ) : ContentBlock

    // Image
    @Serializable
    data class ImageData(
        val url: String? = null,
        val w: Int? = null,
        val h: Int? = null,
    )

    /**
     * ImageData is not a ContentBlock and has no discriminator; it only appears nested inside the
     * image blocks, and its w and h may each be absent.
     */
    @Serializable
    @SerialName("Image")
    data class Image(
        val image: ImageData? = null,
    ) : ContentBlock

    // Image2
    @Serializable
    @SerialName("Image2")
    data class Image2(
        val left: ImageData? = null,
        val right: ImageData? = null,
    ) : ContentBlock

    // Image3
    @Serializable
    @SerialName("Image3")
    data class Image3(
        val left: ImageData? = null,
        val right: ImageData? = null,
        val center: ImageData? = null,
    ) : ContentBlock

    // TextImage
    @Serializable
    @SerialName("TextImage")
    data class TextImage(
        val image: ImageData? = null,
        val html: String? = null,
    ) : ContentBlock

    // ImageText
    @Serializable
    @SerialName("ImageText")
    data class ImageText(
        val image: ImageData? = null,
        val html: String? = null,
    ) : ContentBlock

    // Source
    @Serializable
    @SerialName("Source")
    data class Source(
        val alias: String? = null,
        val url: String? = null,
    ) : ContentBlock

    // Divider
    @Serializable
    @SerialName("Divider")
    data object Divider : ContentBlock

    // Video
    @Serializable
    @SerialName("Video")
    data class Video(
        val id: String? = null,
        val provider: String? = null,
    ) : ContentBlock

    // Quote
    @Serializable
    @SerialName("Quote")
    data class Quote(
        val author: String? = null,
        val position: String? = null,
        val quote: String? = null,
    ) : ContentBlock

    // QuestionAnswer
    @Serializable
    @SerialName("Qa")
    data class QuestionAnswer(
        val answer: String? = null,
        val question: String? = null,
    ) : ContentBlock

    // Files
    @Serializable
    @SerialName("Files")
    data class Files(
        val files: List<FileData>,
    ) : ContentBlock {
        /**
         * A missing size decodes as 0, so 0 cannot tell an empty file from an unknown size.
         */
        @Serializable
        data class FileData(
            val url: String? = null,
            val name: String? = null,
            val size: Long = 0,
            val type: String? = null,
        )
    }

    // Object
    @Serializable
    @SerialName("Object")
    data class ArticleObject(
        val name: String? = null,
        val fields: List<String>? = null,
    ) : ContentBlock
}
