/*
 * Defines a serializable sealed model of article content blocks and converts an ordered list of
 * them into an EditorJs document. Each concrete block carries a SerialName that serves as its JSON
 * type discriminator. toEditorJs walks the list once, in order, and turns each block into zero or
 * more EditorJs.Block entries whose ids come from the block's list index. Two private helpers wrap
 * text as HtmlContent and turn ImageData into an editor image. Null fields mostly decide whether a
 * block, or part of one, is emitted.
 */
package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.Delimiter
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.EmbeddedContent
import ru.velvebex.mh.shared.editorjs.data.Heading
import ru.velvebex.mh.shared.editorjs.data.HtmlContent
import ru.velvebex.mh.shared.editorjs.data.Image
import ru.velvebex.mh.shared.editorjs.data.Paragraph
import ru.velvebex.mh.shared.editorjs.data.Quote

/**
 * The serial names mostly match the class names, except QuestionAnswer, which is read and written
 * as "Qa", and ArticleObject, which is "Object"; renaming either value breaks existing JSON.
 * ImageData and FileData are plain payloads, not ContentBlock subtypes.
 */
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
         * When size is absent from the JSON it defaults to 0; the other fields default to null.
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

/**
 * Every text value passes through here to become HtmlContent, so all text-to-HtmlContent
 * conversion happens in one place.
 */
private fun String.toHtmlContent(): HtmlContent = HtmlContent(this)

/**
 * A missing url gives null rather than an image, but callers still add the block, so it carries
 * null data instead of being dropped. A non-null caption becomes the image caption.
 */
private fun ContentBlock.ImageData.toEditorJsImage(caption: String? = null): Image? {
    url ?: return null
    return Image(Image.ImageFile(url), caption?.toHtmlContent())
}

/**
 * Ids start with the block's position in the source list, and a suffix is added when one block
 * yields several entries. For example, an Image3 at index 4 produces "4-l", "4-r" and "4-c", in
 * that order, so ids stay unique across the document.
 */
fun List<ContentBlock>.toEditorJs(): EditorJs {
    val blocks = buildList {
        this@toEditorJs.forEachIndexed { index, block ->
            when (block) {
                is ContentBlock.ArticleObject -> {
                    // The name becomes a level-2 heading. The fields are joined with newlines into
                    // one paragraph; an empty list still yields an empty paragraph, because
                    // joinToString returns "" rather than null.
                    block.name?.let { add(EditorJs.Block("$index-n", "header", Heading(it.toHtmlContent(), 2))) }
                    block.fields?.joinToString("\n")?.toHtmlContent()?.let { add(EditorJs.Block("$index-f", "paragraph", Paragraph(it))) }
                }

                is ContentBlock.Files -> addAll(block.files.mapIndexed { fIndex, file ->
                    EditorJs.Block(
                        "$index-$fIndex",
                        "attaches",
                        Attachment(
                            file.name?.toHtmlContent(),
                            Attachment.File(
                                file.url.orEmpty(),
                                file.size,
                                file.name,
                                file.type,
                            ),
                        )
                    )
                })

                is ContentBlock.Image -> add(
                    EditorJs.Block(
                        index.toString(),
                        "image",
                        block.image?.toEditorJsImage()
                    )
                )

                is ContentBlock.Image2 -> {
                    // Both sides are always added, even when one is null, so an Image2 at index 1
                    // always gives "1-l" and "1-r".
                    add(EditorJs.Block("$index-l", "image", block.left?.toEditorJsImage()))
                    add(EditorJs.Block("$index-r", "image", block.right?.toEditorJsImage()))
                }

                is ContentBlock.Image3 -> {
                    // Ids follow the order left, right, center, so center comes last even though
                    // it is declared last in the data class too.
                    add(EditorJs.Block("$index-l", "image", block.left?.toEditorJsImage()))
                    add(EditorJs.Block("$index-r", "image", block.right?.toEditorJsImage()))
                    add(EditorJs.Block("$index-c", "image", block.center?.toEditorJsImage()))
                }

                is ContentBlock.ImageText -> {
                    // The html text becomes the image's caption. TextImage does the same, so the
                    // two layouts produce identical output.
                    add(EditorJs.Block(index.toString(), "image", block.image?.toEditorJsImage(block.html)))
                }

                is ContentBlock.QuestionAnswer -> {
                    // The question becomes a level-3 heading, one level below titles. It and the
                    // answer are each skipped on their own when null.
                    block.question?.let {
                        add(
                            EditorJs.Block(
                                "$index-q",
                                "header",
                                Heading(it.toHtmlContent(), 3)
                            )
                        )
                    }
                    // The answer is only added when present, so a question with no answer leaves a
                    // heading alone.
                    block.answer?.let { add(EditorJs.Block("$index-a", "paragraph", Paragraph(it.toHtmlContent()))) }
                }

                is ContentBlock.Quote -> add(
                    EditorJs.Block(
                        index.toString(),
                        "quote",
                        Quote(
                            block.quote.orEmpty().toHtmlContent(),
                            listOfNotNull(
                                block.author,
                                block.position
                            ).joinToString("\n").toHtmlContent()
                        )
                    )
                )

                is ContentBlock.Source -> {
                    // Without a url nothing is emitted. The alias is used as the link text, or the
                    // url itself when there is no alias; both are placed into the anchor markup as
                    // they are.
                    block.url?.let { url ->
                        add(
                            EditorJs.Block(
                                index.toString(),
                                "paragraph",
                                Paragraph("<a href=\"$url\">${block.alias ?: url}</a>".toHtmlContent())
                            )
                        )
                    }
                }

                is ContentBlock.Text -> add(
                    EditorJs.Block(
                        index.toString(),
                        "paragraph",
                        Paragraph(block.html.orEmpty().toHtmlContent())
                    )
                )

                is ContentBlock.TextImage -> {
                    add(EditorJs.Block(index.toString(), "image", block.image?.toEditorJsImage(block.html)))
                }

                is ContentBlock.Title -> {
                    // A null text drops the block. Titles use heading level 2, the same level as
                    // ArticleObject names.
                    block.text?.let { add(EditorJs.Block(index.toString(), "header", Heading(HtmlContent(it), 2))) }
                }

                is ContentBlock.Video -> {
                    // Only the exact lowercase providers "youtube", "rutube" and "vimeo" are
                    // recognised. For example, provider "vimeo" with id "42" appends "42" to the
                    // vimeo player path. A missing id leaves the URL ending at the embed path.
                    val url = when (block.provider) {
                        "youtube" -> "https://www.youtube.com/embed/${block.id.orEmpty()}"
                        "rutube" -> "https://rutube.ru/play/embed/${block.id.orEmpty()}/"
                        "vimeo" -> "https://player.vimeo.com/video/${block.id.orEmpty()}"
                        else -> null
                    }
                    // An unknown or null provider yields a null url, so the video is dropped
                    // without any placeholder.
                    if (url != null) {
                        add(
                            EditorJs.Block(
                                index.toString(),
                                "embed",
                                EmbeddedContent(block.provider, null, url, null, null, null)
                            )
                        )
                    }
                }

                // Divider is an object, so it is matched by value rather than with "is". Being
                // exhaustive over the sealed interface, this when fails to compile if a new block
                // type is added without a branch here.
                ContentBlock.Divider -> add(EditorJs.Block(index.toString(), "delimiter", Delimiter))
            }
        }
    }

    // Blocks keep the source order, with each block's expansions kept next to each other.
    return EditorJs(blocks = blocks)
}
