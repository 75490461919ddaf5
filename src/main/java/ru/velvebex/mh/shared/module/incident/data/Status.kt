/*
 * Incident status with type, title and color; color is serialized with ColorAsStringSerializer.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer

@Serializable
data class Status (val type: String, val title: String, @Serializable(with = ColorAsStringSerializer::class) val color: Long)
