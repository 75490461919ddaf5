/*
 * Serializable claim statistics with optional active and archive counts, each titled from the
 * serialized name field.
 */
package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class ClaimStat(
    val active: Stat? = null,
    val archive: Stat? = null,
) : WithStringId {
    @Serializable
    data class Stat(
        val count: Int,
        @SerialName("name")
        override val title: String,
    ) : WithTitle

    /**
     * Constant, so every instance reports the same id.
     */
    override val id: String
        get() = "default"
}
