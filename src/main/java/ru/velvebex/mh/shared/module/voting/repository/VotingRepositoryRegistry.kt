/*
 * Pairs each of the four voting data classes with the repository for that type and hands these
 * pairs to the map-based registry. Each repository is also kept as a public property.
 */
package ru.velvebex.mh.shared.module.voting.repository

import ru.velvebex.mh.shared.module.voting.data.Voting
import ru.velvebex.mh.shared.module.voting.data.VotingDetails
import ru.velvebex.mh.shared.module.voting.data.VotingFilters
import ru.velvebex.mh.shared.module.voting.data.VotingStat
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * The registry map and the properties hold the same four repository references.
 */
class VotingRepositoryRegistry(
    val stats: Repository<VotingStat>,
    val filters: Repository<VotingFilters>,
    val voting: Repository<Voting>,
    val details: Repository<VotingDetails>,
) : MapRepositoryRegistry(
    VotingStat::class to stats,
    VotingFilters::class to filters,
    Voting::class to voting,
    VotingDetails::class to details,
)
