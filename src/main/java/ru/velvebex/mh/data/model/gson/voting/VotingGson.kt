package ru.velvebex.mh.data.model.gson.voting

/**
 * @param id ID
 * @param previewImage ссылка на изображение
 * @param title заголовок
 * @param votingCount количество голосующих
 * @param dateEnd дата окончания голосования
 * @param type тип голосования
 * @param daysToEnd количество дней до конца голосования
 * @param isFinish завершено голосование или нет
 * @param isRead прочитанное или нет
 * @param isVoting есть ли голос пользователя
 */
data class VotingGson(
        val id: Long,
        val previewImage: String = "",
        val title: String = "",
        val votingCount: Int,
        val dateEnd: Long,
        val type: VotingTypeGson?,
        val daysToEnd: Int,
        val isFinish: Boolean,
        val isRead: Boolean,
        val isVoting: Boolean
)
