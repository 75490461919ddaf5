/*
 * Holds one article decoded from JSON in which the title and preview image may come under an older
 * or a newer key. Both keys are kept as separate properties, and the title and previewImage
 * getters pick the newer value first.
 */
package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.editorjs.data.EditorJs

/**
 * Every constructor parameter has a default, so a JSON object that lacks any of these keys still
 * decodes.
 */
@Serializable
data class AdministrationArticleContent(
    override val id: Long = 0L,
    override val date: Long = 0L,

    @SerialName("title")
    val titleLegacy: String? = null,

    @SerialName("titleNews")
    val titleNew: String? = null,

    @SerialName("prevImage")
    val previewImageLegacy: String? = null,

    @SerialName("previewImage")
    val previewImageNew: String? = null,

    @SerialName("prevText")
    override val previewText: String? = null,

    @SerialName("favCnt")
    override val favoriteCount: Int = 0,

    @SerialName("viewCnt")
    override val viewCount: Int = 0,

    override val isFavorite: Boolean = false,

    override val shareUrl: String? = null,

    @SerialName("content")
    override val contentLegacy: List<ContentBlock>? = null,

    @SerialName("contentEditorJs")
    override val content: EditorJs? = null,

    override val showPreviewImage: Boolean = true,

    val isArchive: Boolean = false
) : ArticleContent {

    /**
     * Falls back from titleNews to title, then to an empty string. For example, titleNews null
     * with title "A" gives "A".
     */
    override val title: String
        get() = titleNew ?: titleLegacy ?: ""

    /**
     * Uses the same newer-first order as title, but returns null when both keys are absent.
     */
    override val previewImage: String?
        get() = previewImageNew ?: previewImageLegacy

}
