/*
 * Describes a status as an id, a display title and a color, in a form kotlinx.serialization can
 * read and write.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * In serialized form the title appears under the key name, and ColorAsStringSerializer converts
 * the Long color to and from a string.
 */
@Serializable
data class Status(
    override val id: String,
    @SerialName("name")
    override val title: String,
    @Serializable(with = ColorAsStringSerializer::class)
    val color: Long,
) : WithStringId, WithTitle
