package ru.velvebex.mh.shared.module.cityprogram.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.core.data.Comment

/**
 * Комментарий к услуге программы города.
 *
 * @param id Уникальный идентификатор комментария
 * @param rating Рейтинг
 * @param comment Текст комментария
 * @param user Пользователь, оставивший комментарий
 * @param createdDate Дата создания комментария
 */
@Serializable
data class CityProgramComment(
    override val id: Long,
    override val rating: Int,
    override val comment: String?,
    @SerialName("userProfile") override val user: Comment.User?,
    @SerialName("dateCreate") override val createdDate: Long
) : Comment
