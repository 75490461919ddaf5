/*
 * Holds one administration article as decoded by kotlinx.serialization, mapping short JSON keys
 * such as prevText and favCnt onto the Article properties.
 */
package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so input lacking it fails to decode, while every other missing key takes
 * its default value.
 */
@Serializable
data class AdministrationArticle(
    override val id: Long,
    override val date: Long = 0,
    override val title: String = "",
    @SerialName("prevText") override val previewText: String? = null,
    @SerialName("prevImage") override val previewImage: String? = null,
    @SerialName("favCnt") override val favoriteCount: Int = 0,
    @SerialName("viewCnt") override val viewCount: Int = 0,
    override val isFavorite: Boolean = false,
    val caption: String? = null,
    val source: Source? = null,
    val isUnread: Boolean = false,
    val isArchive: Boolean = false
) : Article {

    /**
     * Decoded from a nested object whose icon_source key maps to iconSource; either field may be
     * absent or null.
     */
    @Serializable
    data class Source(
        @SerialName("icon_source") val iconSource: String? = null,
        val icon: String? = null
    )
}
