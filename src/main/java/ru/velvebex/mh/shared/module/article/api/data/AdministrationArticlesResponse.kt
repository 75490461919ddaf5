package ru.velvebex.mh.shared.module.article.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.article.data.AdministrationArticle

@Serializable
data class AdministrationArticlesResponse(
    val totalNotices: Int? = null,
    val notifications: List<Notification>? = null,
) : ItemsResponse<AdministrationArticle> {

    /**
     * Computed once at construction; missing notifications give an empty list, never null.
     */
    override val items: List<AdministrationArticle> = notifications?.map { it.toArticle() } ?: emptyList()

    @Serializable
    data class Notification(
        val id: Long,
        val type: String,
        val lastModified: Long,
        val isUnread: Boolean,
        @SerialName("data")
        val content: AdministrationArticle,
        val isArchive: Boolean = false,
    ) {

        // Unread and archive flags come from the notification wrapper and override whatever the
        // nested data object carried.
        fun toArticle(): AdministrationArticle = content.copy(isUnread = isUnread, isArchive = isArchive)
    }
}
