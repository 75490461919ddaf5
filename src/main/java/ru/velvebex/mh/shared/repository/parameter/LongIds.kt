/*
 * Serializable parameter carrying plain Long ids; idsList returns a new list of them typed as Any.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LongIds")
data class LongIds(override val ids: List<Long>): Ids<List<Long>> {
    override val idsList: List<Any>
        get() = ids.toList()
}
