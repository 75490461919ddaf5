/*
 * Serializable record of an uploaded file; only name and path are required, size defaults to zero
 * and the other metadata to null.
 */
package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.Serializable

@Serializable
data class UploadedFile(
    val name: String,
    val path: String,

    val size: Long = 0L,
    val type: String? = null,
    val ext: String? = null,
    val md5: String? = null,
    val thumbnail: String? = null,
)
