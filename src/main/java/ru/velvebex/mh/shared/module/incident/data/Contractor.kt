/*
 * Describes a contractor as serializable data, with every field nullable and defaulting to null so
 * missing keys decode without error.
 */
package ru.velvebex.mh.shared.module.incident.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys "phones" and "image" map to contacts and imageUrl.
 */
@Serializable
data class Contractor(
    val title: String? = null,
    val name: String? = null,
    @SerialName("phones")
    val contacts: List<Contact>? = null,
    @SerialName("image")
    val imageUrl: String? = null
) {
    @Serializable
    data class Contact (
        val number: String? = null,
        val comment: String? = null,
    )
}
