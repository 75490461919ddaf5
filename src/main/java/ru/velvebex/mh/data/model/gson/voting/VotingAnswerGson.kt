/*
 * Holds one voting answer with its vote count, percentage and finished flag.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingAnswerGson(
    val id: Long,
    val number: Long,
    val text: String = "",
    val votingCount: Int,
    val isFinish: Boolean,
    val votingPercent: Int,
)
