/*
 * Serializable repository attribute that carries a short house record together with its feed
 * response counters; the counters field is nullable.
 */
package ru.velvebex.mh.shared.module.house.repository

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.house.api.data.HouseFeedResponse
import ru.velvebex.mh.shared.module.house.data.ShortHouse
import ru.velvebex.mh.shared.repository.Attribute

@Serializable
data class HouseFeedExtra(
    val house: ShortHouse,
    val counters: HouseFeedResponse.Counters?
) : Attribute
