/*
 * Describes a holder of unnamed and id-keyed components, giving them a coroutine scope for their
 * work and a Koin scope for dependency lookups.
 */
package ru.velvebex.mh.shared.entity

import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.KClass

interface Entity : KoinScopeComponent {
    val entityScope: CoroutineScope
    val components: List<Component>
    val namedComponents: Map<String, Component>

    fun add(component: Component)

    fun add(component: Component, id: String?)

    fun <T : Component> getOrCreate(type: KClass<T>, id: String?, block: () -> T): T
}
