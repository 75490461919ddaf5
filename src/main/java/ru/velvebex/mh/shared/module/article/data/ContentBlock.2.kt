package ru.velvebex.mh.shared.module.article.data

import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.Delimiter
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.EmbeddedContent
import ru.velvebex.mh.shared.editorjs.data.Heading
import ru.velvebex.mh.shared.editorjs.data.HtmlContent
import ru.velvebex.mh.shared.editorjs.data.Image
import ru.velvebex.mh.shared.editorjs.data.Paragraph
import ru.velvebex.mh.shared.editorjs.data.Quote

private fun String.toHtmlContent(): HtmlContent = HtmlContent(this)

/**
 * Returns null when the url is null. The caption is wrapped only when one is passed.
 */
private fun ContentBlock.ImageData.toEditorJsImage(caption: String? = null): Image? {
    url ?: return null
    return Image(Image.ImageFile(url), caption?.toHtmlContent())
}

/**
 * Block ids come from the item's position in the source list, with a suffix when one item yields
 * several blocks, so ids stay unique. For example, an Image2 at index 3 gives "3-l" and "3-r".
 */
fun List<ContentBlock>.toEditorJs(): EditorJs {
    val blocks = buildList {
        this@toEditorJs.forEachIndexed { index, block ->
            when (block) {
                is ContentBlock.ArticleObject -> {
                    block.name?.let { add(EditorJs.Block("$index-n", "header", Heading(it.toHtmlContent(), 2))) }
                    // An empty fields list still yields an empty paragraph, since joinToString
                    // returns "". A null list adds nothing.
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
                    add(EditorJs.Block("$index-l", "image", block.left?.toEditorJsImage()))
                    add(EditorJs.Block("$index-r", "image", block.right?.toEditorJsImage()))
                }

                is ContentBlock.Image3 -> {
                    add(EditorJs.Block("$index-l", "image", block.left?.toEditorJsImage()))
                    add(EditorJs.Block("$index-r", "image", block.right?.toEditorJsImage()))
                    add(EditorJs.Block("$index-c", "image", block.center?.toEditorJsImage()))
                }

                is ContentBlock.ImageText -> {
                    // The item's html becomes the image caption.
                    add(EditorJs.Block(index.toString(), "image", block.image?.toEditorJsImage(block.html)))
                }

                is ContentBlock.QuestionAnswer -> {
                    block.question?.let {
                        add(
                            EditorJs.Block(
                                "$index-q",
                                "header",
                                Heading(it.toHtmlContent(), 3)
                            )
                        )
                    }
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
                    // Items without a url are skipped. The link text falls back to the url when
                    // alias is null.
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
                    block.text?.let { add(EditorJs.Block(index.toString(), "header", Heading(HtmlContent(it), 2))) }
                }

                is ContentBlock.Video -> {
                    // Only these three providers produce a block. Any other value drops the item,
                    // and a null id becomes "" in the url.
                    val url = when (block.provider) {
                        "youtube" -> "https://www.youtube.com/embed/${block.id.orEmpty()}"
                        "rutube" -> "https://rutube.ru/play/embed/${block.id.orEmpty()}/"
                        "vimeo" -> "https://player.vimeo.com/video/${block.id.orEmpty()}"
                        else -> null
                    }
                    if (url != null) {
                        add(
                            EditorJs.Block(
                                index.toString(),
                                "header",
                                EmbeddedContent(block.provider, null, url, null, null, null)
                            )
                        )
                    }
                }

                // Divider is matched as an object, so no `is` is needed.
                ContentBlock.Divider -> add(EditorJs.Block(index.toString(), "delimiter", Delimiter))
            }
        }
    }

    return EditorJs(blocks = blocks)
}
