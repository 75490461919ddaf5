/*
 * Serializable voting record with a Long id, preview, title, vote count, end time, optional type
 * and status flags.
 */
package ru.velvebex.mh.shared.module.voting.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

@Serializable
data class Voting(
    override val id: Long,

    val previewImage: String? = null,
    val title: String = "",
    val votingCount: Int,
    val dateEnd: Long,
    val type: Type?,
    val daysToEnd: Int,
    val isFinish: Boolean,
    val isRead: Boolean,
    val isVoting: Boolean
) : WithLongId {
    /**
     * Category with its own id and name; Voting.type may be null.
     */
    @Serializable
    data class Type(
        val id: Long,
        val name: String,
    )
}
