/*
 * Wraps a single Long cityId as a kotlinx-serializable Parameter, with its serial name pinned to
 * "CityId" regardless of package.
 */
package ru.velvebex.mh.shared.module.city.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("CityId")
data class CityId(
    val cityId: Long
) : Parameter
