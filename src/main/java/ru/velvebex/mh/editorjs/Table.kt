/*
 * Table block data held as rows of cells.
 */
package ru.velvebex.mh.editorjs

data class Table(val withHeadings: Boolean, val content: List<List<HtmlString>>): Data {
  /**
   * Empty only with no rows; rows without cells still count.
   */
  override fun isEmpty(): Boolean = content.isEmpty()
}
