/*
 * Serializable Gallery holding a list of items, with optional style and white-background flag that
 * default to null.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "file-content" is this subtype's serial name, used as its type tag when encoded polymorphically.
 */
@SerialName("file-content")
@Serializable
data class FileGallery(
    override val value: List<Gallery.Item>,
    override val style: Style? = null,
    override val useWhiteBackground: Boolean? = null,
) : Gallery
