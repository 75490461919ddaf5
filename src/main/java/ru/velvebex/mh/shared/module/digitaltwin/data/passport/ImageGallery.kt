/*
 * Models a Gallery variant: a required list of gallery items, plus a style and a white-background
 * flag that are both optional.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The serial name "gallery" tags this variant in polymorphic JSON, and style and
 * useWhiteBackground fall back to null when omitted.
 */
@SerialName("gallery")
@Serializable
@JsonClassDiscriminator("@type")
data class ImageGallery(

    override val value: List<Gallery.Item>,

    override val style: Style? = null,

    override val useWhiteBackground: Boolean? = null

) : Gallery
