/*
 * Holds one rated comment, decoded from JSON with kotlinx.serialization and exposed through the
 * shared Comment interface.
 */
package ru.velvebex.mh.shared.module.opendata.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.core.data.Comment

/**
 * SerialName maps the JSON keys userProfile, dateCreate and dateUpdate; updatedDate is the only
 * property not overriding Comment.
 */
@Serializable
data class ObjectComment(
    override val id: Long,
    override val rating: Int,
    override val comment: String?,

    @SerialName("userProfile") override val user: Comment.User?,
    @SerialName("dateCreate") override val createdDate: Long,
    @SerialName("dateUpdate") val updatedDate: Long,
) : Comment
