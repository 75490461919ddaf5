/*
 * A serializable file description in which every field is optional and stays null when it is
 * absent from the input.
 */
package ru.velvebex.mh.shared.module.core.data

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentFile(
    val url: String? = null,
    val name: String? = null,
    val type: String? = null,
    val ext: String? = null,
    val size: Long? = null,
)
