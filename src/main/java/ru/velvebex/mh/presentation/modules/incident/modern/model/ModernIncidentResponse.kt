/*
 * Holds a list of incidents plus an optional total count.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

data class ModernIncidentResponse(
    val incidents: List<ModernIncident>,
    val totalCount: Int?,
)
