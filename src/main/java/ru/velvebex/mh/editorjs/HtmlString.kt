package ru.velvebex.mh.editorjs

import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat
import ru.velvebex.mh.shared.util.cleanHtmlForAndroidParser

class HtmlString(val original: String) {
    /**
     * Parsed once, in the constructor, so every instance pays the HTML parse when it is created.
     */
    val spanned: Spanned = HtmlCompat.fromHtml(original.cleanHtmlForAndroidParser(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    val annotated: AnnotatedString = spanned.toAnnotatedString()

    /**
     * Checks the raw source, so markup with no visible text, such as "<br>", is not empty.
     */
    fun isEmpty() = original.isEmpty()
}
