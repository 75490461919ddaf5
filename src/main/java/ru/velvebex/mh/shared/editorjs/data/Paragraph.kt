/*
 * Serializable paragraph block holding HTML text; it is empty exactly when its text is empty.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class Paragraph(
    @Serializable(HtmlContentSerializer::class)
    val text: HtmlContent,
) : EditorJs.Content {
    override val isEmpty: Boolean get() = text.isEmpty
}
