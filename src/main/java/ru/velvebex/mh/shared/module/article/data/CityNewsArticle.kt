package ru.velvebex.mh.shared.module.article.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

/**
 * Объект статьи Новостей Города
 *
 * {
 *   "id": "83130",
 *   "cat": { "id": "1585", "title": "Чемпиона проводят"},   // может отсутствовать
 *   "date": "1606917200",
 *
 *   "title": "В Истре пройдет финал хоккейного фестиваля",
 *   "prevText": "Для игроков проведут мастер-класс",
 *   "prevImage": "files/62963/23482.jpg",      // может отсутствовать
 *
 *   "favCnt": "0",
 *   "viewCnt": "634",
 *   "isFavorite": false
 * }
 */
@Serializable
data class CityNewsArticle(
    override val id: Long,
    override val date: Long,
    override val title: String,
    @SerialName("prevText") override val previewText: String? = null,
    @SerialName("prevImage") override val previewImage: String? = null,
    @SerialName("favCnt") override val favoriteCount: Int,
    @SerialName("viewCnt") override val viewCount: Int,
    override val isFavorite: Boolean,
    @SerialName("cat") val category: Category? = null
) : Article {
    /**
     * Category is read from the "cat" key. It defaults to null on the article, so payloads without
     * it still decode.
     */
    @Serializable
    data class Category(
        @SerialName("id") val categoryId: Long?,
        val title: String,
    ) : WithLongId {
        /**
         * A null categoryId reads as -1, so id stays a non-null Long as the override requires.
         */
        override val id: Long
            get() = categoryId ?: -1
    }
}
