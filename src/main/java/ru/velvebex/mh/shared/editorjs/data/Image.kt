/*
 * Serializable editor block for one image: a file reference, an optional HTML caption and three
 * display flags, with the block counted empty when the file URL is empty.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val file: ImageFile,
    @Serializable(HtmlContentSerializer::class)
    val caption: HtmlContent? = null,
    val withBorder: Boolean = false,
    val withBackground: Boolean = false,
    val stretched: Boolean = false
) : EditorJs.Content {

    /**
     * Only the URL decides emptiness, so a caption or flags alone do not make the block non-empty.
     */
    override val isEmpty: Boolean get() {
        return file.url.isEmpty()
    }

    @Serializable
    data class ImageFile(
        override val url: String
    ) : EditorJs.File

}
