/*
 * Serializable GalleryWrapper pairing a nullable title with a list of Element entries.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "file-gallery" tags this subtype in polymorphic encoding; title has no default, so it must be
 * present.
 */
@SerialName("file-gallery")
@Serializable
data class FileGalleryWrapper(
    override val title: String?,
    override val items: List<Element>,
) : GalleryWrapper
