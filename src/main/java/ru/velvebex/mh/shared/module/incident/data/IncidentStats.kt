/*
 * Serializable data model for incident statistics: a required Stats block plus filter options
 * grouped under string keys, with named string constants kept in the companions.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * The stats field has no default, so it must be present when decoding; a missing filters field
 * decodes to an empty map.
 */
@Serializable
data class IncidentStats(
    val stats: Stats,
    val filters: Map<String, List<FilterOption>> = emptyMap(),
) {
    /**
     * The title is read from and written to the serialized field "name".
     */
    @Serializable
    data class FilterOption(
        override val id: Long,
        @SerialName("name")
        override val title: String
    ) : WithLongId, WithTitle

    @Serializable
    data class Stat(override val title: String, val count: Int) : WithTitle

    /**
     * Every field has a default, so an empty object decodes to a null mapUrl and empty
     * collections.
     */
    @Serializable
    data class Stats(
        val mapUrl: String? = null,
        val housing: List<Stat> = emptyList(),
        val incident: Map<String, Stat> = emptyMap(),
    ) {
        companion object {
            const val STAT_TOTAL = "total"
            const val STAT_WORKING = "working"
            const val STAT_PLANING = "planing"
        }
    }

    companion object {
        const val FILTER_GROUP_ID = "group_id"
        const val FILTER_STATUS_ID = "status_id"
    }
}
