/*
 * Quote block data: text, caption and an optional alignment string.
 */
package ru.velvebex.mh.editorjs

data class Quote(val text: HtmlString, val caption: HtmlString, val alignment: String?): Data {
  companion object {
    const val ALIGNMENT_LEFT = "left"
    const val ALIGNMENT_CENTER = "center"
  }
  /**
   * Only the text decides emptiness; a caption alone does not count.
   */
  override fun isEmpty(): Boolean = text.isEmpty()
}
