/*
 * Serializable house list exposed as ItemsResponse items under the serial name "houses"; missing
 * fields decode to false, null or an empty list.
 */
package ru.velvebex.mh.shared.module.house.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.house.data.House

@Serializable
data class UserHousesResponse(
    val isLimitReached: Boolean = false,
    val totalNotices: Int? = null,
    @SerialName("houses") override val items: List<House> = emptyList(),
): ItemsResponse<House>
