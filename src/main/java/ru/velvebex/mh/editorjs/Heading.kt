/*
 * Holds heading text and level; empty when the raw text is empty.
 */
package ru.velvebex.mh.editorjs

data class Heading(val text: HtmlString, val level: Int) : Data {
    override fun isEmpty(): Boolean = text.isEmpty()
}
