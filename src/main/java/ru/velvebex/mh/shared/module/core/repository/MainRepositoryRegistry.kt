package ru.velvebex.mh.shared.module.core.repository

import ru.velvebex.mh.shared.repository.registry.CompositeRepositoryRegistry
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

/**
 * все зарегистрированные репозитории
 */
class MainRepositoryRegistry(
    registries: List<RepositoryRegistry>
) : CompositeRepositoryRegistry(registries)
