package ru.velvebex.mh.data.model.gson.voting

/**
 * @param id уникальный идентификатор
 * @param number номер вопроса
 * @param title заголовок, сам вопрос
 * @param allowedCountAnswer допустимое количество ответов
 * @param answers варианты ответов
 */
data class VotingQuestionGson(
        val id: Long,
        val number: Long,
        val title: String = "",
        val allowedCountAnswer: Int,
        val answers: List<VotingAnswerGson> = emptyList()
)
