/*
 * Serializable quote block with HTML text, an HTML caption and an alignment string that defaults
 * to left.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class Quote(
    @Serializable(HtmlContentSerializer::class)
    val text: HtmlContent,
    @Serializable(HtmlContentSerializer::class)
    val caption: HtmlContent,
    val alignment: String = ALIGNMENT_LEFT
) : EditorJs.Content {

    companion object {
        const val ALIGNMENT_LEFT = "left"
        const val ALIGNMENT_CENTER = "center"
    }

    /**
     * Only the text decides emptiness, so a quote with just a caption still counts as empty.
     */
    override val isEmpty: Boolean get() = text.isEmpty
}
