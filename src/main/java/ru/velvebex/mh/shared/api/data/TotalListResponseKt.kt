/*
 * Turns a decoded total-list response into a repository QueryResult that carries the query
 * parameters.
 */
@file:JvmName("TotalListResponseKt")

package ru.velvebex.mh.shared.api.data

import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount

/**
 * The count field is dropped, and only total passes on as a TotalItemsCount attribute.
 */
fun <T> TotalListResponse<T>.toQueryResult(query: List<Parameter>) =
    QueryResult(query, response.items, listOf(TotalItemsCount(response.total)))
