/*
 * Converts HTML inside voting details EditorJs content for display.
 */
package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.ui.text.SpanStyle
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.parseHtml

/**
 * Delegates to parseHtml and returns its result as is.
 */
suspend fun parseVotingDetailsHtml(
    editorJs: EditorJs,
    linkStyle: SpanStyle,
    darkTheme: Boolean,
): EditorJs = editorJs.parseHtml(linkStyle, darkTheme)
