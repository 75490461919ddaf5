package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.house.data.HouseFeedItem

/**
 * An incident in a house feed. Times are epoch seconds: "publishDate" is when it was created,
 * "lastModified" its last update. "unread" names what is new to the user ("incident" or "update"),
 * and is absent when it has been read.
 */
@Serializable
data class FeedIncident(
    override val id: Long,
    override val status: Incident.Status,
    override val title: String,
    @SerialName("subtitle") override val type: String,
    override val description: String? = null,
    @SerialName("icon") override val iconUrl: String? = null,
    @SerialName("publishDate") override val created: Long,
    @SerialName("lastModified") override val updated: Long,
    @SerialName("unread") val unreadStatus: String? = null,
    val period: Period? = null,
    val contractor: String? = null,
) : Incident, HouseFeedItem {
    override val unread: Boolean
        get() = unreadStatus != null
}
