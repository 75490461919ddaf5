/*
 * Wraps a list of Element entries under an optional title, as a GalleryWrapper variant.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serial name "image-gallery" tags this variant in polymorphic JSON, and unlike ImageGallery
 * no field here has a default.
 */
@SerialName("image-gallery")
@Serializable
@JsonClassDiscriminator("@type")
data class ImageGalleryWrapper(

    override val title: String?,

    override val items: List<Element>

) : GalleryWrapper
