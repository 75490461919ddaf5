package ru.velvebex.mh.core.utils.html

import android.text.Html
import android.text.Spanned
import java.util.regex.Pattern

object HtmlUtil {

    /**
     * One handler instance is shared by every fromHtml call.
     */
    private val tagHandler = HtmlTagHandler()
    private val pattern = Pattern.compile("<span style=\"color:(.+?)\">")
    private val patternColor = Pattern.compile("(#[0-9aA-fF]{6,8})")

    @JvmStatic
    fun fromHtml(html: String?): CharSequence {
        // Link underlines are removed after parsing, then leading and trailing whitespace is
        // trimmed from the result.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, tagHandler).removeLinkUnderline().trim()
    }

    // Replaces colored <span> tags with <font color='...'> tags
    @JvmStatic
    fun handleSpanTag(html: String): String {
        var html = html
        val matcher = pattern.matcher(html)
        while (matcher.find()) {
            val oldStyle = matcher.group()
            val matcherColor = patternColor.matcher(oldStyle)
            if (matcherColor.find()) {
                // The first hex color found inside the style attribute is used; spans with no hex
                // color are left unchanged.
                val color = matcherColor.group()
                html = html.replace(oldStyle, "<font color='$color'>", false)
                html = html.replace("</span>", "</font>", false)
            }
        }
        return html
    }
}
