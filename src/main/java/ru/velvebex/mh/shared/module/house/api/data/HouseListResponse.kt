/*
 * Serializable page of houses: houses is required, while count, pageCount and nextPage fall back
 * to zero or null when missing.
 */
package ru.velvebex.mh.shared.module.house.api.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.house.data.House

@Serializable
data class HouseListResponse(
    val houses: List<House>,
    val count: Int = 0,
    val pageCount: Int = 0,
    val nextPage: String? = null,
)
