/*
 * Serializable amount that carries a raw Long value, its formatted text and a color.
 */
package ru.velvebex.mh.shared.module.rent.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer

/**
 * The color Long is written and read as a string through ColorAsStringSerializer.
 */
@Serializable
data class Money(
    @Serializable(ColorAsStringSerializer::class)
    val color: Long,
    val value: Long,
    val formatted: String
)
