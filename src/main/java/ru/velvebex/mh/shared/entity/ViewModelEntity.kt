/*
 * Implements an entity as a ViewModel, so component coroutines run in viewModelScope until the
 * ViewModel is cleared, and Koin lookups resolve in the account's scope. Unnamed components are
 * appended to a list and named ones are kept in a map by id. Every add calls onAttached on the
 * component.
 */
package ru.velvebex.mh.shared.entity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import ru.velvebex.mh.shared.module.account.Account
import kotlin.reflect.KClass

class ViewModelEntity(
    val account: Account
) : ViewModel(), Entity {

    private val _components = ArrayList<Component>()
    override val components: List<Component>
        get() = _components

    private val _namedComponents = HashMap<String, Component>()
    override val namedComponents: HashMap<String, Component>
        get() = _namedComponents

    override val entityScope: CoroutineScope
        get() = viewModelScope

    override val scope: Scope
        get() = account.scope

    override fun add(component: Component) {
        _components.add(component)
        component.onAttached(this)
    }

    /**
     * A later add under the same id replaces the earlier map entry, and a null id falls back to
     * the list.
     */
    override fun add(component: Component, id: String?) {
        if (id != null) {
            _namedComponents[id] = component
            component.onAttached(this)
        } else {
            add(component)
        }
    }

    /**
     * block runs only on a miss, and the new component is added, so onAttached has run before it
     * is returned.
     */
    override fun <T : Component> getOrCreate(type: KClass<T>, id: String?, block: () -> T): T {
        return if (id == null) {
            // Unnamed components are matched by their exact class
            _components.firstOrNull { it::class == type } as? T ?: block().also(::add)
        } else {
            _namedComponents[id] ?: block().also { add(it, id) }
        } as T
    }
}
