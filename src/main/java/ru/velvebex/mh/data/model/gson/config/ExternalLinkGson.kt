/*
 * Describes one external link with title, tag, URL, sort order, lottie and image.
 */
package ru.velvebex.mh.data.model.gson.config

data class ExternalLinkGson (
    val title: String?,
    val tag: String?,
    val url: String?,
    val sort: Int = 0,
    val lottie: String?,
    val image: QuickCommandGson.Image?,
)
