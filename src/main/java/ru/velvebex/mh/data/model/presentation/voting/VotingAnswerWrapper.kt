/*
 * Pairs a VotingAnswer with its question number and its choice, voting and result flags; this
 * class is not parcelable itself.
 */
package ru.velvebex.mh.data.model.presentation.voting

data class VotingAnswerWrapper(
    val isChecked: Boolean,
    val isSingleChoice: Boolean,
    val allowedCountAnswer: Int,
    val isVoting: Boolean,
    val isFinish: Boolean,
    val isShowResults: Boolean,
    val isUserAnswer: Boolean,
    val questionNumber: Long,
    val answer: VotingAnswer
)
