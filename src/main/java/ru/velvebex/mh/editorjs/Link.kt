/*
 * Link block data: the URL plus metadata about the linked page, all optional.
 */
package ru.velvebex.mh.editorjs

import com.google.gson.annotations.SerializedName

data class Link(val link: String, val meta: Meta): Data {
  /**
   * Gson fills siteName from the JSON key site_name.
   */
  data class Meta(val title: String?, @SerializedName("site_name") val siteName: String?, val description: String?, val imageFile: Image.ImageFile?) {
  }
  /**
   * Empty when the link is empty, even if meta holds values.
   */
  override fun isEmpty(): Boolean = link.isEmpty()
}
