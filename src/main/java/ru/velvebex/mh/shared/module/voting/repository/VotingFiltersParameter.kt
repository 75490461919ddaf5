/*
 * Serializable parameter holding the filter map that RemoteVotingRepository sends with the list
 * request.
 */
package ru.velvebex.mh.shared.module.voting.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class VotingFiltersParameter(
    val filters: Map<String, Long>,
) : Parameter
