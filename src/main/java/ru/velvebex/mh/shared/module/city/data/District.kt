/*
 * Serializable district record decoded from JSON keys name, socr and parent_id, optionally holding
 * its parent District.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class District(
    override val id: Long,
    @SerialName("name")
    override val title: String,
    @SerialName("socr")
    override val prefix: String? = null,
    @SerialName("parent_id")
    val parentId: Long = -1,
    val parent: District? = null,
) : Location
