package ru.velvebex.mh.shared.repository.registry

import kotlin.reflect.KClass
import ru.velvebex.mh.shared.repository.Repository

/**
 * Interface that provides access to [Repository] instances
 */
interface RepositoryRegistry {
    /**
     * Get a repository of the inferred generic type
     * @param type the KClass of the object type T
     */
    fun <T : Any> getRepository(type: KClass<T>): Repository<T>?
}
