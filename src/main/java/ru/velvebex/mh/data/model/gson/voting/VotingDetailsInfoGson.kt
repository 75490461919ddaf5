/*
 * Pairs nullable voting details with a list of answer ids.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingDetailsInfoGson(
    val voting: VotingDetailsGson?,
    val answerIds: List<Long> = listOf()
)
