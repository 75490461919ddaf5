/*
 * Holds one quick action's title, media, target url with its url type, and sort order.
 */
package ru.velvebex.mh.dgtwin.model

class QuickAction(
    val id: String,
    val title: String?,
    val fileType: String?,
    val lottie: String?,
    val image: Image?,
    val url: String?,
    val urlType: String?,
    val sort: Int
) {

    companion object {

        const val URL_TYPE_EXTERNAL = "external"
    }
}
