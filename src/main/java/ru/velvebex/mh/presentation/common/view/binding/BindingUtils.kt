/*
 * Data binding adapters that render an "html_text" attribute either as formatted, clickable text
 * in a TextView or as raw markup in a WebView, and that load an "img_background_url" attribute
 * into an ImageView through Coil. For a TextView, the HTML goes through HtmlUtil span handling,
 * HTML parsing and StringUtils paragraph trimming. If the result is Spannable, Linkify-found mail,
 * phone and web links are added in place before the text is assigned.
 */
package ru.velvebex.mh.presentation.common.view.binding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.util.LinkifyCompat
import androidx.databinding.BindingAdapter

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Scale

import java.util.regex.Pattern

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.StringUtils
import ru.velvebex.mh.core.utils.html.HtmlTagHandler
import ru.velvebex.mh.core.utils.html.HtmlUtil

object BindingUtils {
    private val tagHandler: HtmlTagHandler = HtmlTagHandler()
    private val pattern: Pattern = Pattern.compile("<span style=\"color:(.+?)\">")
    private val patternColor: Pattern = Pattern.compile("(#[0-9aA-fF]{6,8})")

    @JvmStatic
    @BindingAdapter("html_text")
    fun setHtmlText(textView: TextView, html: String?) {
        // A null value becomes an empty string, so the HtmlUtil chain always gets a non-null
        // input.
        val htmlContent = HtmlUtil.handleSpanTag(html ?: "")
        val spanned = HtmlUtil.fromHtml(htmlContent)
        val preprocessText = StringUtils.trimHtmlParagraph(spanned)
        // Spans can only be attached to a Spannable, so a plain CharSequence from trimming is
        // shown without the extra links.
        if (preprocessText is Spannable) {
           addEmailAndPhonesLinks(preprocessText)
        }
        textView.text = preprocessText
        // Without LinkMovementMethod the URLSpans are drawn but taps on them do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Copies the mail, phone and web links found by Linkify onto the given text
    private  fun addEmailAndPhonesLinks(spannable: Spannable){
        // Linkify runs on a copy because adding links with a nonzero mask removes existing
        // URLSpans, which would drop the links from HTML anchor tags. Span positions in the copy
        // stay valid for the original because both hold the same text.
        val linkifiedSpannable = SpannableStringBuilder(spannable)

        LinkifyCompat.addLinks(linkifiedSpannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)

        val spans =
            linkifiedSpannable.getSpans(0, linkifiedSpannable.length, URLSpan::class.java)

        if (!spans.isNullOrEmpty()) {
            for (span in spans) {
                val spanUrl = span.url.lowercase()
                if (spanUrl.startsWith("mailto") || spanUrl.startsWith("tel") || spanUrl.startsWith("http")){
                    spannable.setSpan(
                        span,
                        linkifiedSpannable.getSpanStart(span),
                        linkifiedSpannable.getSpanEnd(span),
                        linkifiedSpannable.getSpanFlags(span)
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("html_text")
    fun setHtmlText(webView: WebView, html: String?) {
        // A null html loads an empty page; null base and history URLs leave relative links
        // unresolved against any site.
        webView.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }

    @JvmStatic
    @BindingAdapter("img_background_url")
    fun setBackground(imageView: ImageView, backgroundUrl: String?) {
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(backgroundUrl)
            .target(imageView)
            .apply {
                // FILL crops to cover the view; a null or failing URL leaves the gradient drawable
                // set on the next two lines, and the load runs asynchronously after enqueue.
                scale(Scale.FILL)
                placeholder(R.drawable.bg_gradient_no_image)
                error(R.drawable.bg_gradient_no_image)
            }
            .build()
        imageLoader.enqueue(request)
    }

}
