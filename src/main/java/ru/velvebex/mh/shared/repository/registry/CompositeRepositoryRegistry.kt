package ru.velvebex.mh.shared.repository.registry

import kotlin.reflect.KClass
import ru.velvebex.mh.shared.repository.Repository

/**
 * Return the first Repository from the list that provides the given type
 */
open class CompositeRepositoryRegistry(val registries: List<RepositoryRegistry>) : RepositoryRegistry {
    constructor(vararg registries: RepositoryRegistry) : this(registries.toList())

    /**
     * The list order sets precedence: the first registry returning non-null wins and later ones
     * are never asked. An empty list always yields null.
     */
    override fun <T : Any> getRepository(type: KClass<T>): Repository<T>? {
        registries.forEach {
            val repository = it.getRepository(type)
            if (repository != null) {
                return repository
            }
        }
        return null
    }

    /**
     * Return the first registry that is an instance of the given type, or null if none found
     */
    inline fun <reified T : RepositoryRegistry> getRegistry(): T? {
        // The safe cast turns "no match" into null rather than an exception.
        return registries.firstOrNull { it is T } as? T
    }
}
