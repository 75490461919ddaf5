package ru.velvebex.mh.shared.util

/**
 * Asks the static image server for a copy [width] pixels wide: "[width]/" goes right after the
 * first "/stN/" path segment, e.g. "/a/st1/x.jpg" with 200 gives "/a/st1/200/x.jpg". Other URLs
 * are returned as they are.
 */
@JvmName("makeResizedImageUrlOf")
fun makeResizedImageUrl(url: String, width: Int): String {
    val found = "/st[0-9]*/".toRegex().find(url) ?: return url
    val position = found.range.last + 1
    return url.replaceRange(position, position, "$width/")
}

fun String.makeResizedImageUrl(width: Int): String = makeResizedImageUrl(this, width)
