/*
 * Registers the external-links repository in a map-based registry under the ExternalLink class,
 * and also exposes it directly as a property.
 */
package ru.velvebex.mh.shared.module.externallinks.repository

import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class ExternalLinksRepositoryRegistry(
    val externalLinks: Repository<ExternalLink>,
) : MapRepositoryRegistry(
    ExternalLink::class to externalLinks,
)
