/*
 * Serializable ticket type identified by a Long id and a title, with an optional extra name.
 */
package ru.velvebex.mh.shared.module.support.data

import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

@Serializable
data class TicketType(
    override val id: Long,
    override val title: String,
    val name: String? = null,
) : WithLongId, WithTitle
