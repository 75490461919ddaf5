/*
 * Serializable list block holding HTML items and a style string, which defaults to ordered.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
data class ItemsList(
    val style: String = STYLE_ORDERED,
    val items: List<@Serializable(HtmlContentSerializer::class) HtmlContent>
) : EditorJs.Content {

    /**
     * Empty only with zero items; items whose content is itself blank still count.
     */
    override val isEmpty: Boolean get() {
        return items.isEmpty()
    }

    /**
     * Style is a plain String, so decoded data is not limited to these two values.
     */
    companion object {
        const val STYLE_ORDERED = "ordered"
        const val STYLE_UNORDERED = "unordered"
    }

}
