/*
 * Holds one serializable rating entry: a string id and an integer value, plus a nested profile
 * identified by a long id.
 */
package ru.velvebex.mh.shared.module.rating.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class RatingUser(
    override val id: String,
    val value: Int,
    val profile: Profile,
) : WithStringId {
    /**
     * The title property is serialized and deserialized under the key fullName rather than title.
     */
    @Serializable
    data class Profile(
        override val id: Long,
        @SerialName("fullName")
        override val title: String,
        val avatar: String,
    ) : WithLongId, WithTitle
}
