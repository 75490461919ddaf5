package ru.velvebex.mh.shared.module.constructionworks.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.attribute.TotalItemsCount

/**
 * One page of construction works: the "list" array of "response", with the total over all pages.
 */
@Serializable
data class ListResponse<T>(
    val response: Response<T>
) {
    @Serializable
    data class Response<T>(
        val total: Int,
        val count: Int,
        @SerialName("list") val items: List<T>
    )
}

/**
 * The page's items, with the total over all pages as [TotalItemsCount].
 */
fun <T> ListResponse<T>.toQueryResult(query: List<Parameter>): QueryResult<T> =
    QueryResult(query, response.items, listOf(TotalItemsCount(response.total)))
