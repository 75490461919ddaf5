/*
 * Wraps a free-text query String as a kotlinx-serializable Parameter whose serial name stays
 * "Search" even if the class moves.
 */
package ru.velvebex.mh.shared.module.city.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("Search")
data class Search(
    val query: String
) : Parameter
