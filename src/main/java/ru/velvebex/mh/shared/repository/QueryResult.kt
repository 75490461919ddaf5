package ru.velvebex.mh.shared.repository

/**
 * Items returned for [query], with the [attributes] the repository reported for them.
 */
data class QueryResult<out T>(
    val query: List<Parameter>,
    val items: List<T>,
    val attributes: List<Attribute> = emptyList(),
)
