/*
 * Parses an EditorJs document's HTML on a background dispatcher and exposes the result as Compose
 * state, which stays null until the first parse finishes.
 */
package ru.velvebex.mh.shared.editorjs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.parseHtml
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
internal fun rememberHtmlParsedContent(content: EditorJs, darkTheme: Boolean): State<EditorJs?> {
    val theme = LocalColorTheme.current
    val linkStyle = remember {
        SpanStyle(
            color = theme.accent,
            textDecoration = TextDecoration.None,
        )
    }
    // Starts at null; each time content changes, the running parse is cancelled and a new one
    // starts, so callers must handle a null value in between.
    return produceState<EditorJs?>(null, content) {
        value = withContext(Dispatchers.Default) {
            content.parseHtml(linkStyle = linkStyle, darkTheme = darkTheme)
        }
    }
}
