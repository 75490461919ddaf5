package ru.velvebex.mh.shared.module.voting.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class VotingStat(
    val cityId: Long? = null,
    val total: Stat? = null,
    val active: Stat? = null,
    val myActive: Stat? = null
) : WithLongId {

    override val id: Long? get() = cityId ?: -1L

    @Serializable
    data class Stat(
        val count: Int,

        @SerialName("name")
        override val title: String,

        @SerialName("countUnread")
        val unread: Int? = null,

        val filter: Filter? = null
    ) : WithTitle

    @Serializable
    data class Filter(
        val status: Long
    )
}
