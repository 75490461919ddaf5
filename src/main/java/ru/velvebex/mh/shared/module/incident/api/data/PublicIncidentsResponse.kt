/*
 * Serializable payload pairing a list of public incidents with a count that nothing here checks
 * against the list size.
 */
package ru.velvebex.mh.shared.module.incident.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.incident.data.PublicIncident

@Serializable
data class PublicIncidentsResponse(
    val incidents: List<PublicIncident>,
    val totalCount: Int
)
