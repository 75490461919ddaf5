package ru.velvebex.mh.shared.module.house.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.module.incident.data.Period
import ru.velvebex.mh.shared.module.incident.data.Status

/**
 * Key "icon" fills iconUrl; id, lastModified and publishDate have no default, so decoding fails
 * without them.
 */
@Serializable
data class FeedIncident(
    override val id: Long,
    val unread: String? = null,
    val lastModified: Long,
    val publishDate: Long,
    val title: String? = null,
    val description: String? = null,
    val status: Status? = null,
    val period: Period? = null,
    @SerialName("icon")
    val iconUrl: String? = null
) : WithLongId
