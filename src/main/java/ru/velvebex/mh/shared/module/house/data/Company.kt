/*
 * A serializable company record whose wire keys inn and name fill the shared id and title
 * contracts.
 */
package ru.velvebex.mh.shared.module.house.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * Only id and title must be present when decoding; every other field falls back to null or false.
 */
@Serializable
data class Company(
        @SerialName("inn") override val id: String,
        @SerialName("name") override val title: String,
        val address: String? = null,
        val avatar: String? = null,
        val approved: Boolean = false,
        val isMy: Boolean = false,
        val phone: String? = null,
        val url: String? = null) : WithStringId, WithTitle
