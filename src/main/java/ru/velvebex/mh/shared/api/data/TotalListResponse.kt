/*
 * Decodes a list that arrives nested inside a response object, and exposes its items through
 * ItemsResponse while also keeping the total and the count.
 */
package ru.velvebex.mh.shared.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TotalListResponse<out T>(
    val response: Response<T>
) : ItemsResponse<T> {

    override val items: List<T>
        get() = response.items

    @Serializable
    data class Response<out T>(
        val total: Int,
        val count: Int,
        @SerialName("list") val items: List<T>
    )
}
