/*
 * Holds checklist items with text and a checked flag; empty when it has no items.
 */
package ru.velvebex.mh.editorjs

data class CheckList(val items: List<Item>) : Data {
    data class Item(val text: HtmlString, val checked: Boolean)

    override fun isEmpty(): Boolean = items.isEmpty()
}
