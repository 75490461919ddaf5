/*
 * Serializable Parameter carrying public incident filters by status, group, street ids and house
 * ids, every field nullable.
 */
package ru.velvebex.mh.shared.module.incident.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class PublicIncidentsFilters(
    val statusId: Long?,
    val groupId: Long?,
    val streetIds: List<Long>?,
    val houseIds: List<Long>?
) : Parameter
