/*
 * Serializable Ids of strings, named "StringIds" when serialized polymorphically.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("StringIds")
@Serializable
data class StringIds(
    override val ids: List<String>,
) : Ids<List<String>> {
    /**
     * toList copies ids into an untyped List<Any>.
     */
    override val idsList: List<Any> get() = ids.toList()
}
