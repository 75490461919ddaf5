/*
 * Binds the SupportTicket class to the given ticket repository in a map-based registry, which also
 * exposes the repository as tickets.
 */
package ru.velvebex.mh.shared.module.support.repository

import ru.velvebex.mh.shared.module.support.data.SupportTicket
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class SupportRepositoryRegistry(
    val tickets: Repository<SupportTicket>,
) : MapRepositoryRegistry(
    SupportTicket::class to tickets,
)
