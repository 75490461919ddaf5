/*
 * Holds one company-published article decoded with kotlinx.serialization, usable both as a house
 * feed item and as an Article.
 */
package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.house.data.Company
import ru.velvebex.mh.shared.module.house.data.HouseFeedItem

/**
 * JSON keys favCount and lastModified fill favoriteCount and updated; absent unread, isImportant
 * or company keys default to false, 0 and null.
 */
@Serializable
data class CompanyArticle(
    override val id: Long,
    override val date: Long,
    override val title: String,
    override val previewText: String?,
    override val previewImage: String?,
    override val viewCount: Int,
    @SerialName("favCount") override val favoriteCount: Int,
    override val isFavorite: Boolean,
    @SerialName("lastModified") override val updated: Long,
    override val unread: Boolean = false,
    val isImportant: Int = 0,
    val company: Company? = null
) : HouseFeedItem, Article {
    /**
     * Creation time has no field of its own and always mirrors date.
     */
    override val created: Long get() = date
}
