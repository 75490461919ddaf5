/*
 * Serializable table block that holds rows of HTML cells and a headings flag, and counts as empty
 * when it has no rows.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
public data class Table(
    val withHeadings: Boolean,
    val content: List<List<@Serializable(HtmlContentSerializer::class) HtmlContent>>
) : EditorJs.Content {
    override val isEmpty: Boolean
        get() = content.isEmpty()
}
