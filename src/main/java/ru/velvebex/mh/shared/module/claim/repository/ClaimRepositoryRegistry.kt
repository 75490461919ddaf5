/*
 * Groups the six claim repositories and hands each to MapRepositoryRegistry paired with the class
 * of the entity it serves. Callers can use the named properties directly, and the same instances
 * go into the pairs given to the base registry. Only draft is typed as a MutableRepository; the
 * other five are plain Repository.
 */
package ru.velvebex.mh.shared.module.claim.repository

import ru.velvebex.mh.shared.module.claim.data.Claim
import ru.velvebex.mh.shared.module.claim.data.ClaimDetails
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.ClaimMapData
import ru.velvebex.mh.shared.module.claim.data.ClaimStat
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.repository.MutableRepository
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * Each entity class appears in exactly one pair, so no two repositories share a key.
 */
class ClaimRepositoryRegistry(
    val stats: Repository<ClaimStat>,
    val claim: Repository<Claim>,
    val details: Repository<ClaimDetails>,
    val types: Repository<ClaimTypes>,
    val map: Repository<ClaimMapData>,
    val draft: MutableRepository<ClaimDraft>
) : MapRepositoryRegistry(
    ClaimStat::class to stats,
    Claim::class to claim,
    ClaimDetails::class to details,
    ClaimTypes::class to types,
    ClaimMapData::class to map,
    ClaimDraft::class to draft
)
