/*
 * Serializable street record decoded from JSON keys name and socr, where a missing cid becomes 0
 * and a missing city becomes null.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Street(
    override val id: Long,
    @SerialName("name")
    override val title: String,
    @SerialName("socr")
    override val prefix: String? = null,
    val cid: Long = 0,
    val city: String? = null,
) : Location
