/*
 * Describes one incident as decoded by kotlinx.serialization, with its status, optional period,
 * contractors and nested updates, and exposes id through WithLongId.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

/**
 * The wire key dateCreate fills createdDate while createdAt fills titleDate, so the two timestamps
 * are easy to swap; properties with a null default may be absent from the input.
 */
@Serializable
data class IncidentDetails(
    override val id: Long,
    val number: Long,
    val title: String,
    val subtitle: String?,
    val description: String,
    val extra: String? = null,
    val unread: String? = null,
    @SerialName("dateCreate") val createdDate: Long,
    @SerialName("createdAt") val titleDate: Long,
    @SerialName("icon") val iconUrl: String,
    @SerialName("staticMap") val staticMapUrl: String? = null,
    val author: Contractor? = null,
    val contractors: List<Contractor>? = null,
    val status: Status,
    val period: Period? = null,
    val updates: List<Update>? = null,
    val affectedHouses: List<String>? = null,
    val geoObject: String? = null,
) : WithLongId {
    /**
     * Each update repeats the same key mapping, but titleDate and icon may be absent and isUnread
     * defaults to false.
     */
    @Serializable
    data class Update(
        @SerialName("dateCreate") val createdDate: Long,
        @SerialName("createdAt") val titleDate: Long? = null,
        val caption: String?,
        val title: String,
        val isUnread: Boolean = false,
        @SerialName("icon") val iconUrl: String? = null,
    )
}
