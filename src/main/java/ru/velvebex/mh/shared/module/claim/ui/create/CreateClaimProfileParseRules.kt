/*
 * Adds a parseRules step for Editor.js rule documents.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.ui.text.SpanStyle
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.parseHtml

/**
 * Delegates to parseHtml, passing both styling arguments through unchanged.
 */
suspend fun EditorJs.parseRules(linkStyle: SpanStyle, darkTheme: Boolean): EditorJs = parseHtml(linkStyle, darkTheme)
