/*
 * Serializable claim record with nested status and executor types.
 */
package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithLongId

/**
 * Only id and num must be present when decoding, since every other field has a default; the JSON
 * key "icon" fills iconUrl, and currentExecutor can be reassigned later.
 */
@Serializable
data class Claim(
    override val id: Long,
    val num: Long,
    val dateCreate: Long = 0,
    val type: String? = null,
    val group: String? = null,
    val status: Status? = null,
    val address: String? = null,
    val comment: String? = null,
    val description: String? = null,
    @SerialName("icon")
    val iconUrl: String? = null,
    val isUnread: Boolean = false,
    var currentExecutor: Executor? = null
): WithLongId {
    /**
     * color is held as a Long but goes through ColorAsStringSerializer when encoded or decoded.
     */
    @Serializable
    data class Status(
        val title: String,
        @Serializable(with = ColorAsStringSerializer::class)
        val color: Long
    )

    /**
     * Every field defaults to null, so an empty object decodes.
     */
    @Serializable
    data class Executor(
        val name: String? = null,
        val phone: String? = null,
        val avatar: String? = null
    )
}
