/*
 * Models a gallery block as a serializable list of images, each pairing file metadata with an
 * optional caption handled by HtmlContentSerializer.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.Serializable

@Serializable
public data class Gallery(
  val items: List<Image>
) : EditorJs.Content {
  @Serializable
  public data class Image(
    val file: File,

    @Serializable(with = HtmlContentSerializer::class)
    val caption: HtmlContent?
  ) {
    @Serializable
    public data class File(
      override val url: String,
      val name: String?,
      val extension: String?,
      val size: Long?,
      val width: Int?,
      val height: Int?
    ) : EditorJs.File
  }

  /**
   * Empty means no items at all; the images themselves are not inspected.
   */
  override val isEmpty: Boolean get() = items.isEmpty()
}
