package ru.velvebex.mh.shared.module.city.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.city.data.Street

/**
 * A null streets list leaves items empty. pageCount has no default, so decoding needs it.
 */
@Serializable
data class StreetsResponse(
    val streets: List<Street>?,
    val pageCount: Int,
) : ItemsResponse<Street> {
    // Serialized as an optional field, but kept out of copy/equals/hashCode/toString
    override val items: List<Street> = streets ?: listOf()
}
