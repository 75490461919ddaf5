/*
 * Holds an attachment block's content: an optional HTML title and a file with a url and optional
 * size, name and extension.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    @Serializable(with = HtmlContentSerializer::class)
    val title: HtmlContent? = null,
    val file: File?,
) : EditorJs.Content {
    @Serializable
    data class File(
        override val url: String,
        val size: Long? = null,
        val name: String? = null,
        val extension: String? = null,
    ) : EditorJs.File

    /**
     * True when there is no file or its url has zero length.
     */
    override val isEmpty: Boolean
        get() = file?.url?.isEmpty() ?: true

}
