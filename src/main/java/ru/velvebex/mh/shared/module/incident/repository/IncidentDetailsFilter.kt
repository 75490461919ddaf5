/*
 * Serializable Parameter holding a single withoutHouses flag for filtering incident details.
 */
package ru.velvebex.mh.shared.module.incident.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class IncidentDetailsFilter(
    val withoutHouses: Boolean
) : Parameter
