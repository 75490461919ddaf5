/*
 * Copies styled text and replaces each URLSpan with a CustomURLSpan that has the same URL, range
 * and flags, so links keep working but lose their underline.
 */
@file:JvmName("HtmlUtilKt")

package ru.velvebex.mh.core.utils.html

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import ru.velvebex.mh.presentation.common.view.CustomURLSpan

fun Spanned.removeLinkUnderline(): Spannable {
    val spannableString = SpannableStringBuilder(this)
    // Positions read from the receiver match the copy, which starts with identical spans.
    for (span in spannableString.getSpans(0, length, URLSpan::class.java)) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        val flags = getSpanFlags(span)
        spannableString.removeSpan(span)

        // replacing the removed URLSpan with our own span to prevent underline
        spannableString.setSpan(CustomURLSpan(span.url), start, end, flags)
    }
    return spannableString
}
