/*
 * Wraps a single Long id as a kotlinx-serializable Parameter, with the serial name fixed to
 * "StreetId" instead of the full class name.
 */
package ru.velvebex.mh.shared.module.city.repository.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
@SerialName("StreetId")
data class StreetId(
    val id: Long
) : Parameter
