/*
 * Holds the incident reference lists for one city (statuses, groups and executors), decoded with
 * kotlinx.serialization. Each nested type reads its title from the JSON key "name". Groups are
 * also indexed by id for lookup, and that index is not serialized.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * cityId falls back to 0 when absent; if two groups share an id, groupMap keeps the last one.
 */
@Serializable
data class IncidentInitData (
    val statuses: List<Status>,
    val groups: List<Group>,
    val executors: List<Executor>,
    val cityId: Long = 0
): WithLongId {

    // Groups keyed by their id, rebuilt on every construction
    @Transient
    val groupMap: Map<Long, Group> = groups.associateBy { it.id }

    /**
     * Identifies the whole data set by its city.
     */
    override val id: Long
        get() = cityId

    @Serializable
    data class Executor(
        override val id: Long,
        @SerialName("name") override val title: String,
        val type: String? = null
    ): WithLongId, WithTitle

    /**
     * backgroundColor is parsed from a string by ColorAsStringSerializer.
     */
    @Serializable
    data class Group(
        override val id: Long,
        @SerialName("name") override val title: String,
        @SerialName("img") val iconUrl: String? = null,
        @SerialName("mapMarker") val markerUrl: String? = null,
        @Serializable(with = ColorAsStringSerializer::class) val backgroundColor: Long? = null,
    ): WithLongId, WithTitle

    /**
     * Status ids are strings, unlike the Long ids of groups and executors.
     */
    @Serializable
    data class Status(
        override val id: String,
        @SerialName("name") override val title: String
    ): WithStringId, WithTitle

}
