package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithLongId

/**
 * What an incident card shows: status, title, subtitle type, description, icon and the time of
 * the last update in epoch seconds.
 */
interface Incident : WithLongId {
    val status: Status
    val title: String
    val type: String?
    val description: String?
    val iconUrl: String?
    val updated: Long

    /**
     * color goes through ColorAsStringSerializer instead of default Long serialization.
     */
    @Serializable
    data class Status(
        val type: String,
        val title: String,
        @Serializable(with = ColorAsStringSerializer::class) val color: Long,
    )
}
