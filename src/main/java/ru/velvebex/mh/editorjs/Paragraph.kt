/*
 * Paragraph block data wrapping one text value; empty exactly when that text is.
 */
package ru.velvebex.mh.editorjs

data class Paragraph(val text: HtmlString): Data {
  override fun isEmpty(): Boolean = text.isEmpty()
}
