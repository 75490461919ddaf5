/*
 * Serializable rating history entry holding an id, a Status with title and color, optional text,
 * creation time and value. Status takes its title from the JSON key name and converts color with
 * ColorAsStringSerializer.
 */
package ru.velvebex.mh.shared.module.rating.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class RatingHistoryItem(
    override val id: String,
    val status: Status,
    val text: String? = null,
    @SerialName("dateCreate")
    val created: Long = 0,
    val value: Int = 0
) : WithStringId {
    @Serializable
    data class Status(
        @SerialName("name")
        override val title: String,
        @Serializable(with = ColorAsStringSerializer::class)
        val color: Long,
    ) : WithTitle {
        companion object {
            const val STATUS_APPEND = "append"
        }
    }
}
