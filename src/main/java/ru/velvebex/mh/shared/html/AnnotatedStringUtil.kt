/*
 * Converts a Compose AnnotatedString into an Android Spannable for views that take framework
 * spans. toSpanned copies the plain characters, then replays span styles, paragraph alignment and
 * link annotations over the same index ranges. setStyleSpan is shared by span styles and link
 * styles and turns weight, italic, color and background into the matching framework spans. Every
 * span is marked exclusive-exclusive, so text typed at either edge is not absorbed into it.
 */
package ru.velvebex.mh.shared.html

import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

fun AnnotatedString.toSpanned(): Spannable {
    // toString yields only the characters, unchanged, so every annotation's start and end can be
    // reused as offsets.
    val spannableString = SpannableStringBuilder(toString())

    for (styleRange in spanStyles) {
        setStyleSpan(spannableString, styleRange.item, styleRange.start, styleRange.end)
    }

    for (paragraphStyle in paragraphStyles) {
        with(paragraphStyle.item) {
            // Unspecified alignment adds no span, leaving the paragraph to the view's own
            // alignment.
            if (textAlign != TextAlign.Unspecified) {
                spannableString.setSpan(
                    AlignmentSpan.Standard(
                        when (textAlign) {
                            // Left and Start both become ALIGN_NORMAL, which follows the
                            // paragraph's direction; Justify and any other value also fall back to
                            // it.
                            TextAlign.Left,
                            TextAlign.Start -> Layout.Alignment.ALIGN_NORMAL

                            TextAlign.Right,
                            TextAlign.End -> Layout.Alignment.ALIGN_OPPOSITE

                            TextAlign.Center -> Layout.Alignment.ALIGN_CENTER

                            else -> Layout.Alignment.ALIGN_NORMAL
                        }
                    ),
                    paragraphStyle.start,
                    paragraphStyle.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // Link annotations are taken over the whole text.
    for (link in getLinkAnnotations(0, text.length)) {
        // A link's own style is applied to every link kind, before the kind is checked.
        link.item.styles?.style?.let {
            setStyleSpan(spannableString, it, link.start, link.end)
        }
        // Only URL links get a URLSpan; other link kinds keep just their style.
        val linkUrl = link.item as? LinkAnnotation.Url ?: continue
        spannableString.setSpan(
            URLSpan(linkUrl.url),
            link.start,
            link.end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}

private fun setStyleSpan(
    spannableString: SpannableStringBuilder,
    spanStyle: SpanStyle,
    start: Int,
    end: Int
) {
    with(spanStyle) {
        // Any weight above 400 counts as bold, so W500 is bold, while W400 or a missing weight is
        // not.
        val bold = fontWeight != null && fontWeight!!.weight > FontWeight.Normal.weight
        // Typeface style flags: 1 bold, 2 italic, 3 bold italic
        val style = if (fontStyle == FontStyle.Italic) {
            if (bold) 3 else 2
        } else {
            if (bold) 1 else 0
        }
        // Typeface.NORMAL is 0, so text that is neither bold nor italic adds no StyleSpan.
        if (style != Typeface.NORMAL) {
            spannableString.setSpan(
                StyleSpan(style),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Unspecified colors are skipped; specified ones are packed into ARGB ints for the
        // framework spans.
        if (color.isSpecified) {
            spannableString.setSpan(
                ForegroundColorSpan(color.toArgb()),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (background.isSpecified) {
            spannableString.setSpan(
                BackgroundColorSpan(background.toArgb()),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
