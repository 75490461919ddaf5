package ru.velvebex.mh.core.utils

/**
 * Inserts "[size]/" right after the first "/stN/" path segment, if there is one.
 */
fun String.makeResizedImageUrl(size: Int): String {
    val matcher = "/st[0-9]*/".toRegex()
    val foundMatch = matcher.find(this)

    foundMatch?.range?.last?.let {
        // E.g. "/a/st1/x.jpg" with size 200 becomes "/a/st1/200/x.jpg".
        return this.replaceRange(it + 1, it + 1, "${size}/")
    } ?: return this
}
