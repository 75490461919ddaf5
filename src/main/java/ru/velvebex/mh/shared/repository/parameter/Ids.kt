/*
 * Defines a sealed, serializable parameter family that exposes ids both in a typed form and as a
 * generic list. Two helpers wrap a single id in a one-element list.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.repository.Parameter

@Serializable
sealed interface Ids<T> : Parameter {
    val ids: T

    /**
     * Typed List<Any>, the same element type as the itemIds argument of QueryItemsTable.save.
     */
    val idsList: List<Any>
}

fun LongId(id: Long): LongIds = LongIds(listOf(id))

fun StringId(id: String): StringIds = StringIds(listOf(id))
