/*
 * Gathers the five incident repositories into one registry, exposing each as a typed property and
 * also handing them to MapRepositoryRegistry as pairs of data class to repository.
 */
package ru.velvebex.mh.shared.module.incident.repository

import ru.velvebex.mh.shared.module.incident.data.IncidentDetails
import ru.velvebex.mh.shared.module.incident.data.IncidentInitData
import ru.velvebex.mh.shared.module.incident.data.IncidentMap
import ru.velvebex.mh.shared.module.incident.data.IncidentStats
import ru.velvebex.mh.shared.module.incident.data.PublicIncident
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * Each pair keys a repository by the KClass matching its type argument, so adding a repository
 * needs both a constructor property and a matching pair.
 */
class IncidentRepositoryRegistry(
    val initData: Repository<IncidentInitData>,
    val stats: Repository<IncidentStats>,
    val map: Repository<IncidentMap>,
    val publicIncident: Repository<PublicIncident>,
    val incidentDetails: Repository<IncidentDetails>
) : MapRepositoryRegistry(
    IncidentInitData::class to initData,
    IncidentStats::class to stats,
    IncidentMap::class to map,
    PublicIncident::class to publicIncident,
    IncidentDetails::class to incidentDetails
)
