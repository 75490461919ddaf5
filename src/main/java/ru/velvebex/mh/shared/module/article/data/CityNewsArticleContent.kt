/*
 * Decodes a city news article from JSON into ArticleContent, accepting old and new field names for
 * title and preview image.
 */
package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.editorjs.data.EditorJs

/**
 * Every field has a default, so missing JSON keys decode to zero, null, false or true
 * (showPreviewImage) instead of failing.
 */
@Serializable
data class CityNewsArticleContent(
  override val id: Long = 0,
  override val date: Long = 0,
  @SerialName("title") val titleLegacy: String? = null,
  @SerialName("titleNews") val titleNew: String? = null,
  @SerialName("prevImage") val previewImageLegacy: String? = null,
  @SerialName("previewImage") val previewImageNew: String? = null,
  @SerialName("prevText") override val previewText: String? = null,
  @SerialName("favCnt") override val favoriteCount: Int = 0,
  @SerialName("viewCnt") override val viewCount: Int = 0,
  override val isFavorite: Boolean = false,
  override val shareUrl: String? = null,
  @SerialName("content") override val contentLegacy: List<ContentBlock>? = null,
  @SerialName("contentEditorJs") override val content: EditorJs? = null,
  override val showPreviewImage: Boolean = true,
  @SerialName("cat") val category: CityNewsArticle.Category? = null,
  val source: String? = null,
) : ArticleContent {
  /**
   * Prefers titleNews over title and falls back to an empty string when both are null, since the
   * exposed title is non-null.
   */
  override val title: String
    get() = titleNew ?: titleLegacy ?: ""
  /**
   * Prefers previewImage over prevImage, but stays null when neither is present.
   */
  override val previewImage: String?
    get() = previewImageNew ?: previewImageLegacy
}
