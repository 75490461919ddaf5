/*
 * Finds or creates the WatchComponent for a data type on an entity, either unnamed and matched by
 * type, or stored under an id.
 */
package ru.velvebex.mh.shared.entity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> Entity.findWatcherComponent(
    type: KClass<T>,
    id: String? = null
): WatchComponent<T>? {
    return if (id == null) {
        components.firstOrNull {
            it is WatchComponent<*> && it.type == type
        } as? WatchComponent<T>
    } else {
        // Erasure means only the WatchComponent class is checked here, not its data type.
        namedComponents[id] as? WatchComponent<T>
    }
}

fun <T : Any> Entity.getWatcherComponent(
    type: KClass<T>,
    id: String? = null
): WatchComponent<T> {
    return findWatcherComponent(type, id) ?: WatchComponent(type).also { add(it, id) }
}

inline fun <reified T : Any> Entity.getWatcherComponent(id: String? = null): WatchComponent<T> = getWatcherComponent(T::class, id)
