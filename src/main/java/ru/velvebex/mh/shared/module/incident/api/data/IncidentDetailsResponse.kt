/*
 * Serializable wrapper that nests one incident's details under an incident key.
 */
package ru.velvebex.mh.shared.module.incident.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.incident.data.IncidentDetails

@Serializable
class IncidentDetailsResponse(
    val incident: IncidentDetails
)
