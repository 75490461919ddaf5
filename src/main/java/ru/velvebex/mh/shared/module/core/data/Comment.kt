/*
 * Describes a comment: optional text and author, a creation timestamp and an integer rating,
 * identified by a long id.
 */
package ru.velvebex.mh.shared.module.core.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

interface Comment : WithLongId {

    val comment: String?

    val user: User?

    val createdDate: Long

    val rating: Int

    /**
     * Maps the JSON keys fio and avatar to title and avatarUrl.
     */
    @Serializable
    data class User(
        override val id: Long,
        @SerialName("fio")
        override val title: String,
        @SerialName("avatar")
        val avatarUrl: String?,
    ) : WithLongId, WithTitle
}
