/*
 * Maps a serialized response's "area" array to a list of District items; when the field is absent,
 * decoding leaves items empty.
 */
package ru.velvebex.mh.shared.module.city.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.city.data.District

@Serializable
data class DistrictsResponse(
    @SerialName("area") override val items: List<District> = listOf(),
) : ItemsResponse<District>
