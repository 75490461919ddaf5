/*
 * Serializable record of one person with a long id, text fields, image data, properties and
 * optional content.
 */
package ru.velvebex.mh.shared.module.honorboard.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.editorjs.data.LegacyContent
import ru.velvebex.mh.shared.module.core.data.Property

/**
 * When decoding, properties and withoutBackgroundImage are required because they have no defaults,
 * while absent nullable fields become null.
 */
@Serializable
data class HonorPerson(
    override val id: Long,
    val fio: String,
    val position: String? = null,

    val previewImage: String? = null,
    val properties: List<Property>,
    val withoutBackgroundImage: Boolean,
    val content: List<LegacyContent>? = null,
    val description: String? = null,
) : WithLongId
