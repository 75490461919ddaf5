/*
 * Describes an open-data category decoded by kotlinx.serialization, exposing its id and title
 * through the shared WithLongId and WithTitle interfaces.
 */
package ru.velvebex.mh.shared.module.opendata.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * The JSON key "name" fills title. The icon, url and map fields default to null, so they may be
 * absent from input, while the other fields are required.
 */
@Serializable
data class Category(override val id: Long,
                    @SerialName("name") override val title: String,
                    val description: String,
                    val iconSvg: String? = null,
                    val iconUrl: String? = null,
                    val url: String? = null,
                    val isHidden: Boolean,
                    val isInsideDictionary: Boolean,
                    val countObjects: Int,
                    val dateCreate: Long,
                    val dateUpdate: Long,
                    val mapUrl: String? = null): WithLongId, WithTitle
