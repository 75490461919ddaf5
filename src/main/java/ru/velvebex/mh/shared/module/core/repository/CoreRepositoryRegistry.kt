package ru.velvebex.mh.shared.module.core.repository

import ru.velvebex.mh.shared.module.core.data.NotificationCounter
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * репозитории данных core модуля
 */
class CoreRepositoryRegistry(
    val counters: Repository<NotificationCounter>
) : MapRepositoryRegistry(
    NotificationCounter::class to counters
)
