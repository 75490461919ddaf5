/*
 * Image block data: a file, an optional caption and three display flags that default to false.
 */
package ru.velvebex.mh.editorjs

data class Image(val file: ImageFile, val caption: HtmlString?, val withBorder: Boolean = false, val withBackground: Boolean = false, val stretched: Boolean = false): Data {
  data class ImageFile(val url: String) {
  }
  /**
   * Empty when the file URL has no characters, whatever the caption.
   */
  override fun isEmpty(): Boolean = file.url.isEmpty()
}
