/*
 * Defines a serializable tag element holding a string value, with an optional id and color,
 * written under the name "tag".
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer

/**
 * The color field uses ColorAsStringSerializer instead of the default Long encoding, and both
 * optional fields default to null.
 */
@Serializable
@SerialName("tag")
data class Tag(
    override val value: String,
    val valueId: String? = null,
    @Serializable(with = ColorAsStringSerializer::class)
    val color: Long? = null
) : ValueElement<String>
