/*
 * Serializable id parameter that holds whole entities instead of raw ids and exposes their ids on
 * demand.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithId

@Serializable
@SerialName("ItemsIds")
data class ItemIds<T: WithId>(override val ids: List<T>): Ids<List<T>> {
    /**
     * Entities with a null id are dropped, so this list can be shorter than ids.
     */
    override val idsList: List<Any>
        get() = ids.mapNotNull { it.id }
}
