/*
 * Serializable repository Parameter holding a single date as a Long.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class ToDate(
    val date: Long,
) : Parameter
