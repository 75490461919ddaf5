/*
 * Serializable data model decoded with kotlinx.serialization, where @SerialName maps wire keys
 * such as "type" and "dateCreate" onto differently named properties. CityProgram nests Kind,
 * Status and Image, and exposes its id through WithLongId.
 */
package ru.velvebex.mh.shared.module.cityprogram.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.editorjs.data.LegacyContent
import ru.velvebex.mh.shared.module.core.data.AttachmentFile
import ru.velvebex.mh.shared.module.core.data.Property

/**
 * Only content has a default, so it is the only field that may be missing from the input; every
 * other key must be present, even when its value is null.
 */
@Serializable
data class CityProgram
(
    override val id: Long,
    val name: String,
    @SerialName("previewImage")
    val imageUrl: String?,
    @SerialName("type")
    val kind: Kind,
    val status: Status,
    val properties: List<Property>,
    @SerialName("dateCreate")
    val created: Long,
    @SerialName("dateUpdate")
    val updated: Long,
    val geoObject: String?,
    @SerialName("imageMap")
    val mapImageUrl: String?,
    val url: String?,
    val assessmentCount: Int,
    val questionCount: Int,
    val files: List<AttachmentFile>?,
    val images: List<Image>?,
    val address: String?,
    val content: List<LegacyContent>? = null,
): WithLongId
{
    @Serializable
    data class Kind(
        val id: Long,
        val name: String,
    )

    // The color is read and written as a string through ColorAsStringSerializer and held as a
    // Long, and it is null when the key is absent.
    @Serializable
    data class Status(
        val id: Long,
        val name: String,
        @Serializable(with = ColorAsStringSerializer::class)
        val color: Long? = null,
    )

    @Serializable
    data class Image(
        val tag: String,
        val file: AttachmentFile,
    )
    {
        companion object
        {
            // The tag field is a plain String, so these constants name the expected values without
            // rejecting other ones.
            const val TAG_AFTER = "after"
            const val TAG_BEFORE = "before"
            const val TAG_CURRENT = "current"
        }
    }
}
