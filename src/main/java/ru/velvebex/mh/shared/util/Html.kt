package ru.velvebex.mh.shared.util

/**
 * Prepares editor HTML for Android's HTML parser, which turns every trailing line break into
 * empty space at the end of the text: surrounding blanks and trailing "<br>" tags are dropped.
 */
fun String.cleanHtmlForAndroidParser(): String =
    trim().replace(Regex("(<br\\s*/?>\\s*)+$", RegexOption.IGNORE_CASE), "")
