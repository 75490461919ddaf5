/*
 * Converts an HTML string into a Compose AnnotatedString by streaming it through the Ksoup parser
 * and mapping tags to styles. Each opening tag pushes a TagStack entry whose Style is filled from
 * the tag name and its style attribute. The link, paragraph and span styles pushed for that tag
 * are recorded in the entry and popped together when the tag closes. A parallel deque tracks
 * paragraph styles so an identical nested alignment is not pushed twice. Parse exceptions are
 * printed, and the text built so far is kept.
 */
package ru.velvebex.mh.shared.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser

/**
 * Wraps linkColor into an undecorated link style and delegates to the overload below.
 */
fun String.parseHtml(linkColor: Color, inheritMode: Boolean = true): AnnotatedString {
    val style = SpanStyle(
        color = linkColor,
        textDecoration = TextDecoration.None
    )
    return parseHtml(TextLinkStyles(style), inheritMode)
}
fun String.parseHtml(linkStyles: TextLinkStyles? = null, inheritMode: Boolean = true): AnnotatedString {
    // Fast path: without '<' or '&' there is nothing for the parser to interpret, so the plain
    // string is returned as is.
    if (!contains('<') && !contains('&'))
        return AnnotatedString(this)
    val builder = AnnotatedString.Builder()
    val stack = TagStack(inheritMode = inheritMode)
    // Holds one element per open tag, null when that tag pushed no paragraph style, so onCloseTag
    // can remove the last element on every close.
    val paragraphStyles = ArrayDeque<ParagraphStyle?>()
    val handler = KsoupHtmlHandler
        .Builder()
        .onText { text ->
            builder.append(text)
        }
        .onOpenTag { name, attributes, _ ->
            val entry = stack.push(name)
            when(name) {
                "strong", "b" -> {
                    entry.style.fontWeight = FontWeight.Bold
                }
                "i", "em" -> {
                    entry.style.fontStyle = FontStyle.Italic
                }
                "li" -> {
                    builder.append("•  ")
                }
                "mark" -> {
                    entry.style.backgroundColor = Color.Yellow
                }
            }
            attributes.forEach { (attr, value) ->
                if (attr == "href") {
                    // pushLink returns the builder's stack index, and mergePosition keeps the
                    // lowest one, so a single pop at close removes the link and every style pushed
                    // after it.
                    entry.mergePosition(builder.pushLink(LinkAnnotation.Url(value, linkStyles)))
                } else if (attr == "style") {
                    value.parseCss(entry.style)
                }
            }
            val paragraphStyle = entry.style.createParagraphStyle()
                ?.takeIf { it != paragraphStyles.lastOrNull { open -> open != null } }
            paragraphStyle?.let {
                entry.mergePosition(builder.pushStyle(it))
            }
            paragraphStyles.addLast(paragraphStyle)
            entry.style.createSpanStyle()?.let {
                entry.mergePosition(builder.pushStyle(it))
            }
        }
        .onCloseTag { name, _ ->
            val entry = stack.pop()
            paragraphStyles.removeLastOrNull()
            if (entry != null && entry.position >= 0) {
                // Builder.pop(index) pops every style down to and including that index, undoing
                // all pushes made for this tag at once.
                builder.pop(entry.position)
            }

            // Вставка разрыва после закрытия тега
            if (name in listOf("p", "br", "li", "div")) {
                builder.append("\n")
            }
        }
    try {
        val parser = KsoupHtmlParser(handler.build())
        parser.parseComplete(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    var result = builder.toAnnotatedString()
    // Удаляем только конечные пробелы и переносы строк, сохраняя начальные
    result.text.let { text ->
        if (text.isNotBlank()) {
            // Находим позицию последнего не-whitespace символа
            val lastNonWhitespace = text.indexOfLast { !it.isWhitespace() }
            if (lastNonWhitespace >= 0) {
                // Only trailing whitespace is cut; "a\n\n" produced by closing p tags becomes "a",
                // while leading whitespace stays.
                result = result.subSequence(0, lastNonWhitespace + 1)
            }
        }
    }
    return result
}
