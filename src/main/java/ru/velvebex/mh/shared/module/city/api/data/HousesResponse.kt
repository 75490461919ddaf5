/*
 * Maps a serialized response's "houses" array to Building items for ItemsResponse; an absent field
 * decodes to an empty list.
 */
package ru.velvebex.mh.shared.module.city.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.city.data.Building

@Serializable
data class HousesResponse(
    @SerialName("houses") override val items: List<Building> = listOf(),
) : ItemsResponse<Building>
