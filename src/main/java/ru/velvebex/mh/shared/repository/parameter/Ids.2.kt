package ru.velvebex.mh.shared.repository.parameter

/**
 * Wraps a single id in a one-element list, so single lookups reuse LongIds.
 */
fun LongId(id: Long): LongIds = LongIds(listOf(id))

fun StringId(id: String): StringIds = StringIds(listOf(id))
