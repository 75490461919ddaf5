/*
 * Answers repository lookups from a fixed map keyed by exact KClass, and a missing key yields
 * null.
 */
package ru.velvebex.mh.shared.repository.registry

import kotlin.reflect.KClass
import ru.velvebex.mh.shared.repository.Repository

/**
 * Simple [RepositoryRegistry] based on an in-memory map
 */
open class MapRepositoryRegistry(
    val repositoryMap: Map<KClass<*>, Repository<*>>,
) : RepositoryRegistry {
    constructor(vararg pairs: Pair<KClass<*>, Repository<*>>) : this(pairs.toMap())

    /**
     * The cast cannot check T, so each key must pair with the repository for its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getRepository(type: KClass<T>): Repository<T>? =
        repositoryMap[type] as? Repository<T>
}
