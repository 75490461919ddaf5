/*
 * Turns stored HTML into an Android Spanned and then a Compose AnnotatedString, both built once
 * when an HtmlString is created. The raw text is passed through cleanHtmlForAndroidParser, parsed
 * by HtmlCompat in compact mode, and toAnnotatedString copies the plain text before layering
 * styles for links, background and foreground colours, bold and italic, underline and
 * strikethrough. Link colour is the app's accent colour when AppDelegate.get() returns a context,
 * otherwise blue.
 */
package ru.velvebex.mh.editorjs

import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat
import ru.velvebex.mh.shared.util.cleanHtmlForAndroidParser
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.content.ContextCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate

class HtmlString(val original: String) {
    /**
     * Both properties are computed in the constructor, so every instance pays the parse and
     * conversion cost even if only original is read.
     */
    val spanned: Spanned = HtmlCompat.fromHtml(original.cleanHtmlForAndroidParser(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    val annotated: AnnotatedString = spanned.toAnnotatedString()

    /**
     * Checks the raw HTML, so markup without visible text, such as "<p></p>", still counts as
     * non-empty.
     */
    fun isEmpty() = original.isEmpty()
}

/**
 * The default style is evaluated anew on each call that omits urlSpanStyle.
 */
fun Spanned.toAnnotatedString(
  urlSpanStyle: SpanStyle = AppDelegate.get()?.let { context ->
    SpanStyle(
      color = Color(ContextCompat.getColor(context, R.color.colorAccent)),
      textDecoration = TextDecoration.None
    )
  } ?: SpanStyle(
    color = Color.Blue,
    textDecoration = TextDecoration.None
  )
): AnnotatedString = buildAnnotatedString {
  // The appended text matches the Spanned's characters, so each span's start and end offsets can
  // be reused as-is.
  append(this@toAnnotatedString.toString())

  // Links keep their target as a "url" string annotation besides the style
  getSpans(0, this@toAnnotatedString.length, URLSpan::class.java).forEach {
    val start = getSpanStart(it)
    val end = getSpanEnd(it)
    addStyle(urlSpanStyle, start, end)
    addStringAnnotation("url", it.url, start, end)
  }
  // Span colours are ARGB ints, passed straight to Color.
  getSpans(0, this@toAnnotatedString.length, BackgroundColorSpan::class.java).forEach {
    addStyle(SpanStyle(background = Color(it.backgroundColor)), getSpanStart(it), getSpanEnd(it))
  }
  getSpans(0, this@toAnnotatedString.length, ForegroundColorSpan::class.java).forEach {
    addStyle(SpanStyle(color = Color(it.foregroundColor)), getSpanStart(it), getSpanEnd(it))
  }
  getSpans(0, this@toAnnotatedString.length, StyleSpan::class.java).forEach {
    val start = getSpanStart(it)
    val end = getSpanEnd(it)
    // Any other style value, such as NORMAL, adds no style.
    when (it.style) {
      Typeface.BOLD -> addStyle(
          SpanStyle(fontWeight = FontWeight.Bold), start, end)
      Typeface.ITALIC -> addStyle(
          SpanStyle(fontStyle = FontStyle.Italic), start, end)
      Typeface.BOLD_ITALIC -> addStyle(
        SpanStyle(
          fontWeight = FontWeight.Bold,
          fontStyle = FontStyle.Italic), start, end)
    }
  }
  getSpans(0, this@toAnnotatedString.length, UnderlineSpan::class.java).forEach {
    addStyle(
        SpanStyle(textDecoration = TextDecoration.Underline), getSpanStart(it), getSpanEnd(it))
  }
  getSpans(0, this@toAnnotatedString.length, StrikethroughSpan::class.java).forEach {
    addStyle(
        SpanStyle(textDecoration = TextDecoration.LineThrough), getSpanStart(it), getSpanEnd(it))
  }
}
