/*
 * Holds one honor board record as a serializable value whose id and title also serve the shared id
 * and title interfaces.
 */
package ru.velvebex.mh.shared.module.honorboard.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * The title property is read and written under the serialized key name, so encoded data never
 * carries a title key.
 */
@Serializable
data class HonorBoard(
    override val id: Long,
    @SerialName("name")
    override val title: String,
    val description: String,
    val dateCreate: Long,
    val sort: Int
) : WithLongId, WithTitle
