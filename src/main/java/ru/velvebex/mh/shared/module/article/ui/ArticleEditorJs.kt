/*
 * Builds the displayable EditorJs document for any ArticleContent. It starts from the structured
 * content and, for city news with a non-blank source, appends a link paragraph. When there is no
 * structured content, it converts the legacy content instead. Whatever results is passed to
 * parseHtml with the link style and a dark-theme flag taken from the background colour. It returns
 * null when neither content form exists.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.SpanStyle

import kotlin.random.Random

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.HtmlContent
import ru.velvebex.mh.shared.editorjs.data.Paragraph
import ru.velvebex.mh.shared.editorjs.data.parseHtml
import ru.velvebex.mh.shared.module.article.data.ArticleContent
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.module.article.data.toEditorJs

internal suspend fun <T> T.articleEditorJs(
    linkStyle: SpanStyle,
    bgColor: Color,
): EditorJs?
        where T : ArticleContent {
    var content = this.content
    // City news get an extra paragraph linking to the original source
    if (content != null && this is CityNewsArticleContent) {
        val source = this.source
        if (!source.isNullOrBlank()) {
            val block = EditorJs.Block(
                "__source_" + Random.nextInt(),
                "paragraph",
                Paragraph(
                    HtmlContent(
                        "<a href=\"" + source + "\">\u0421\u0441\u044b\u043b\u043a\u0430 \u043d\u0430 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a</a>",
                        null,
                    ),
                ),
            )
            // copy builds a new document, leaving the receiver's content as it was; the link
            // becomes the last block.
            content = content.copy(blocks = content.blocks + block)
        }
    }
    // The legacy conversion runs only when content is null, so converted legacy content never gets
    // the source link.
    content =
        content
            ?: this.contentLegacy?.toEditorJs()
    if (content == null) {
        return null
    }
    // Example: a luminance of 0.2 counts as dark, while 0.5 counts as light.
    val isDarkTheme = bgColor.luminance() < 0.3f
    return content.parseHtml(linkStyle, isDarkTheme)
}
