/*
 * Serializable embed block for EditorJs content; every field is optional, and the caption is read
 * and written with HtmlContentSerializer.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedContent(
    val service: String? = null,
    val source: String? = null,
    val embed: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    @Serializable(with = HtmlContentSerializer::class)
    val caption: HtmlContent? = null,
) : EditorJs.Content {

    /**
     * The block counts as empty when embed is null or an empty string, whatever the other fields
     * hold.
     */
    override val isEmpty: Boolean get() = embed?.isEmpty() ?: true
}
