/*
 * List block data: a style string with its items in order.
 */
package ru.velvebex.mh.editorjs

data class ItemsList(val style: String, val items: List<HtmlString>): Data {
  companion object {
    const val STYLE_ORDERED = "ordered"
    const val STYLE_UNORDERED = "unordered"
  }
  /**
   * Empty when there are no items, whatever the style.
   */
  override fun isEmpty(): Boolean = items.isEmpty()
}
