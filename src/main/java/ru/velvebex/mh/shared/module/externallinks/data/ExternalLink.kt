/*
 * Serializable external link entry; its outer fields default to null, or to zero for sort, when
 * keys are absent.
 */
package ru.velvebex.mh.shared.module.externallinks.data

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLink(
    val title: String? = null,
    val tag: String? = null,
    val url: String? = null,
    val sort: Int = 0,
    val lottie : String? = null,
    val image: Image? = null,
) {
    /**
     * Image url has no default, so decoding an image without it fails.
     */
    @Serializable
    data class Image (
        val type: String? = null,
        val url: String
    )
}
