/*
 * Defines the serialized shapes of legacy content items and converts a list of them into EditorJs
 * blocks. In serialized form, each variant is told apart by its @SerialName value. Conversion runs
 * in two steps. The collecting overload maps each item, in list order, to one or two EditorJs
 * content values. The list-returning overload then wraps each content value in a block with a
 * freshly generated id and a type name taken from the content's class.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.util.generateUUID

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
     * toImage and toGalleryImage read only url from this class, and both turn a null url into an
     * empty string.
     */
    @Serializable
    data class ImageData(
        var url: String? = null,
        var w: Int? = null,
        var h: Int? = null,
    )
}

fun LegacyContent.ImageData.toImage(caption: String? = null) =
    Image(Image.ImageFile(url ?: ""), caption?.let { HtmlContent(it, null) }, false, false, false)

fun LegacyContent.ImageData.toGalleryImage(caption: String? = null) =
    Gallery.Image(Gallery.Image.File(url ?: "", null, null, null, null, null), caption?.let { HtmlContent(it, null) })

fun List<LegacyContent>.toEditorJsBlocks(): List<EditorJs.Block> {
    val contentCollector = ArrayList<EditorJs.Content>(size)
    toEditorJsBlocks(contentCollector)
    // The block type is the content class's simple name, or "?" when the class has none. Renaming
    // an EditorJs content class therefore changes the type string written into each block.
    return contentCollector.map { content -> EditorJs.Block(generateUUID(), content::class.simpleName ?: "?", content) }
}

fun List<LegacyContent>.toEditorJsBlocks(output: MutableList<EditorJs.Content>) {
    forEach {
        when (it) {
            is LegacyContent.Title -> output.add(Heading(HtmlContent(it.text, null), 2))
            is LegacyContent.Text -> output.add(Paragraph(HtmlContent(it.html, null)))
            is LegacyContent.Image -> output.add(it.image.toImage())
            is LegacyContent.ImageText -> {
                // The order of the two adds sets the layout: ImageText puts the image before its
                // text, while TextImage puts the text first.
                output.add(it.image.toImage())
                output.add(Paragraph(HtmlContent(it.html, null)))
            }
            is LegacyContent.TextImage -> {
                output.add(Paragraph(HtmlContent(it.html, null)))
                output.add(it.image.toImage())
            }
            is LegacyContent.Image2 -> {
                output.add(Gallery(listOf(it.left.toGalleryImage(), it.right.toGalleryImage())))
            }
            is LegacyContent.Image3 -> {
                // The gallery places center between left and right, rather than following the
                // order the fields are declared in.
                output.add(Gallery(listOf(it.left.toGalleryImage(), it.center.toGalleryImage(), it.right.toGalleryImage())))
            }
        }
    }
}
