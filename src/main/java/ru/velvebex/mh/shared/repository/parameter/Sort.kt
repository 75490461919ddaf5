/*
 * Serializable repository Parameter that carries one sort key as a plain string.
 */
package ru.velvebex.mh.shared.repository.parameter

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@Serializable
data class Sort(
    val sortBy: String,
) : Parameter
