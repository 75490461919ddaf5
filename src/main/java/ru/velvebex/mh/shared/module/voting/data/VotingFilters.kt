/*
 * Serializable set of voting filters, each filter name mapped to its list of id and title options,
 * identified by city id.
 */
package ru.velvebex.mh.shared.module.voting.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class VotingFilters(
    @SerialName("response")
    val filters: Map<String, List<Option>>,
    val cityId: Long = 0
) : WithLongId {
    /**
     * The identifier is the city id, which is 0 when the serialized data omits it.
     */
    override val id: Long get() = cityId

    @Serializable
    data class Option(
        override val id: Long,
        @SerialName("name")
        override val title: String
    ) : WithLongId, WithTitle

    companion object {
        const val FILTER_STATUS = "status"
        const val FILTER_TYPE = "type_id"
    }
}
