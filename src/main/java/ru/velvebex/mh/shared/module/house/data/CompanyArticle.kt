/*
 * Serializable article linked to a company; it implements Article and adds modification time, read
 * and importance fields, with favoriteCount mapped to the JSON key favCount.
 */
package ru.velvebex.mh.shared.module.house.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.article.data.Article

/**
 * unread and isImportant have defaults (false and 0), so input missing those keys still decodes.
 */
@Serializable
data class CompanyArticle(
    override val id: Long,
    override val date: Long,
    override val title: String,
    override val previewText: String?,
    override val previewImage: String?,
    override val viewCount: Int,
    @SerialName("favCount")
    override val favoriteCount: Int,
    override val isFavorite: Boolean,
    val lastModified: Long,
    val unread: Boolean = false,
    val isImportant: Int = 0,
    val company: Company
) : Article {
    /**
     * Both company fields are required when decoding.
     */
    @Serializable
    data class Company(
        val inn: Long,
        val name: String
    )
}
