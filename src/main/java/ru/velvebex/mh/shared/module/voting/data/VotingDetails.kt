/*
 * Models a voting as decoded with kotlinx.serialization. VotingDetails pairs the voting's Details
 * with a list of answer ids, and Details holds the permission, the settings and the questions,
 * each question holding its options. The outer id is read from the nested Details, so both always
 * report the same id.
 */
package ru.velvebex.mh.shared.module.voting.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.editorjs.data.LegacyContent

/**
 * If the answerIds key is missing from the input, it decodes to an empty list.
 */
@Serializable
data class VotingDetails(
    val voting: Details,
    val answerIds: List<Long> = emptyList()
) : WithLongId {

    override val id: Long get() = voting.id

    @Serializable
    data class Option(
        override val id: Long,
        val number: Long,
        val text: String? = null,
        val votingCount: Int? = null,
        val votingPercent: Int? = null,
        val isFinish: Boolean
    ) : WithLongId

    /**
     * Options are read from the JSON key "answers". allowedCountAnswer has no default, so the
     * input must contain it.
     */
    @Serializable
    data class Question(
        val id: Long? = null,
        val number: Long,
        val title: String? = null,
        val content: List<LegacyContent>? = null,
        @SerialName("answers") val options: List<Option>? = null,
        val allowedCountAnswer: Int
    )

    @Serializable
    data class Permission(
        val mode: String? = null,
        val title: String? = null,
        val description: String? = null,
        val cities: List<City>? = null,
    ) {
        @Serializable
        data class City(
            val fullName: String? = null
        )

        /**
         * These are values Permission.mode can hold. Because mode is a plain String, any other
         * value still decodes.
         */
        companion object {
            const val MODE_PHONE = "phone"
            const val MODE_ESIA = "esia"
            const val MODE_AGE_MORE_18 = "age-more-18"
            const val MODE_ADDRESS_REGISTRATION = "address-registration"
        }
    }

    @Serializable
    data class Settings(
        val isOffer: Boolean,
        val offerAllowedSendOnlyOne: Boolean,
        val showResultAfterVoting: Boolean
    )

    /**
     * settings is read from the JSON key "setting". settings and type are nullable but have no
     * default, so with the default Json configuration both keys must be present, though their
     * values may be null.
     */
    @Serializable
    data class Details(
        override val id: Long,
        val url: String,
        val previewImage: String? = null,
        val title: String,
        val datePublish: Long,
        val votingCount: Int,
        val dateEnd: Long,
        val type: Voting.Type?,
        val daysToEnd: Int,
        val isFinish: Boolean,
        val isRead: Boolean,
        val isVoting: Boolean,
        val allowedSendOffer: Boolean,
        val permission: Permission? = null,
        @SerialName("setting") val settings: Settings?,
        val questions: List<Question>? = null,
        val content: List<LegacyContent>? = null,
    ) : WithLongId
}
