/*
 * Wraps a code snippet as HtmlString; empty when its raw text is empty.
 */
package ru.velvebex.mh.editorjs

data class Code(val code: HtmlString) : Data {
    override fun isEmpty(): Boolean = code.isEmpty()
}
