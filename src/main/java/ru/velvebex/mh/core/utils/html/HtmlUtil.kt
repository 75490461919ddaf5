/*
 * Rewrites colored span tags as font tags by plain string editing, and parses HTML into styled
 * text using a shared tag handler, links without underline and trimmed whitespace.
 */
package ru.velvebex.mh.core.utils.html

import android.text.Html
import android.text.Spanned
import java.util.regex.Pattern

object HtmlUtil {

    private val tagHandler = HtmlTagHandler()
    private val pattern = Pattern.compile("<span style=\"color:(.+?)\">")
    private val patternColor = Pattern.compile("(#[0-9aA-fF]{6,8})")

    @JvmStatic
    fun fromHtml(html: String?): CharSequence {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, tagHandler).removeLinkUnderline().trim()
    }

    // Replaces colored <span> tags with <font color='...'> tags
    @JvmStatic
    fun handleSpanTag(html: String): String {
        var html = html
        val matcher = pattern.matcher(html)
        // The matcher keeps scanning the string it was created on, while each replacement is
        // applied to the updated copy.
        while (matcher.find()) {
            val oldStyle = matcher.group()
            val matcherColor = patternColor.matcher(oldStyle)
            if (matcherColor.find()) {
                val color = matcherColor.group()
                html = replaceSpan(html, oldStyle, "<font color='$color'>")
            }
        }
        return html
    }

    private fun replaceSpan(html: String, oldStyle: String, newTag: String): String {
        val sb = StringBuilder(html)
        var start = sb.indexOf(oldStyle)
        while (start >= 0) {
            sb.replace(start, start + oldStyle.length, newTag)
            var depth = 1
            var i = start + newTag.length
            var close = -1
            // Finds the tag that closes this span by counting nested opening spans. In <font
            // color='#FF0000'>a<span>b</span>c</span> the inner pair raises and then lowers the
            // depth, so the second closing tag is the one replaced. If no closing tag is found,
            // only the opening tag changes.
            while (depth > 0) {
                close = sb.indexOf("</span>", i)
                if (close < 0) break
                val open = sb.indexOf("<span", i)
                if (open in 0 until close) { depth++; i = open + 5 } else { depth--; i = close + 7 }
            }
            if (close >= 0) sb.replace(close, close + 7, "</font>")
            start = sb.indexOf(oldStyle, start + newTag.length)
        }
        return sb.toString()
    }
}
