/*
 * Describes a construction-works category that is read from and written to serialized data, with
 * an identifier, a title, optional SVG images and a fill colour.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.SvgStringSerializer
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * The title is serialized under "name" and the colour under "fillColor"; both SVG fields go
 * through SvgStringSerializer and default to null when absent, while color has no default and must
 * be present.
 */
@Serializable
class Category(
    override val id: String,
    @SerialName("name")
    override val title: String,
    @Serializable(with = SvgStringSerializer::class)
    val svgContent: ByteArray? = null,
    @Serializable(with = SvgStringSerializer::class)
    val svgMap: ByteArray? = null,
    @SerialName("fillColor")
    @Serializable(with = ColorAsStringSerializer::class)
    val color: Long,
) : WithStringId, WithTitle
