package ru.velvebex.mh.shared.module.article.data

import ru.velvebex.mh.shared.data.WithLongId

/**
 * Common article fields for list cards; the id comes from WithLongId.
 */
interface Article : WithLongId {
    override val id: Long

    val date: Long

    /**
     * Короткое описание статьи
     */
    val previewText: String?

    /**
     * Картинка к статье
     */
    val previewImage: String?

    /**
     * Кол-во смартфонов добавивших статью в избранное
     */
    val favoriteCount: Int

    /**
     * Кол-во просмотров статьи
     */
    val viewCount: Int

    /**
     * Находится ли статья в избранном у пользователя
     */
    val isFavorite: Boolean

    /**
     * Unlike the preview text and image, the title is never null.
     */
    val title: String
}
