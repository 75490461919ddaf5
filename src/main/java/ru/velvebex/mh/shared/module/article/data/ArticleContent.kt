/*
 * Extends Article with a preview-image flag, optional legacy content blocks, optional EditorJs
 * content and an optional share URL.
 */
package ru.velvebex.mh.shared.module.article.data

import ru.velvebex.mh.shared.editorjs.data.EditorJs

interface ArticleContent : Article {
    val showPreviewImage: Boolean
    val contentLegacy: List<ContentBlock>?
    val content: EditorJs?
    val shareUrl: String?
}
