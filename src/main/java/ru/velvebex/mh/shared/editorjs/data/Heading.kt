/*
 * Holds a heading block whose emptiness depends only on its text, not its level.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class Heading(
    val text: HtmlContent,
    val level: Int
) : EditorJs.Content {
    override val isEmpty: Boolean get() = text.isEmpty
}
