/*
 * Turns the HTML strings inside EditorJs blocks into annotated text adapted to the theme.
 * EditorJs.parseHtml picks the text fields of each block by its type and passes each one to
 * HtmlContent.parseHtml, which parses the HTML and stores the result in annotated. Both functions
 * return copies rather than changing their receivers.
 */
package ru.velvebex.mh.shared.editorjs.data

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import ru.velvebex.mh.shared.html.adaptToTheme
import ru.velvebex.mh.shared.html.parseHtml

/**
 * When annotated is already set, the same instance comes back unparsed, so a later call with a
 * different darkTheme or linkStyle keeps the earlier styling. A null linkStyle sends null link
 * styles to the parser.
 */
suspend fun HtmlContent.parseHtml(
    linkStyle: SpanStyle?,
    darkTheme: Boolean
) = if (annotated != null) this else copy(
    annotated = html.parseHtml(
        linkStyles = linkStyle?.let { TextLinkStyles(style = it) },
    ).adaptToTheme(
        darkTheme = darkTheme
    )
)

/**
 * Block types not matched below fall to else and stay as they are; null optional fields stay null.
 */
suspend fun EditorJs.parseHtml(
    linkStyle: SpanStyle?,
    darkTheme: Boolean
) = copy(
    blocks = blocks.map { block ->
        block.copy(
            data = when (val b = block.data) {
                is Paragraph -> b.copy(text = b.text.parseHtml(linkStyle, darkTheme))
                is Attachment -> b.copy(title = b.title?.parseHtml(linkStyle, darkTheme))
                is EmbeddedContent -> b.copy(
                    caption = b.caption?.parseHtml(
                        linkStyle,
                        darkTheme
                    )
                )
                is Heading -> b.copy(text = b.text.parseHtml(linkStyle, darkTheme))
                is Image -> b.copy(caption = b.caption?.parseHtml(linkStyle, darkTheme))
                is ItemsList -> b.copy(
                    items = b.items.map {
                        // Each list item is parsed on its own, and the list keeps its order.
                        it.parseHtml(
                            linkStyle,
                            darkTheme
                        )
                    }
                )
                is Quote -> b.copy(
                    text = b.text.parseHtml(linkStyle, darkTheme),
                    caption = b.caption.parseHtml(linkStyle, darkTheme)
                )
                is Table -> b.copy(
                    content = b.content.map { c ->
                        c.map { h ->
                            h.parseHtml(linkStyle, darkTheme)
                        }
                    }
                )
                is Gallery -> b.copy(
                    items = b.items.map {
                        // Only the caption of a gallery item changes; the item's other fields are
                        // copied over as they are.
                        it.copy(caption = it.caption?.parseHtml(linkStyle, darkTheme))
                    }
                )
                else -> b
            }
        )
    }
)
