package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.SpanStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.velvebex.mh.shared.editorjs.data.EditorJs

/*
 * Parses the Editor.js document on the default dispatcher and stores the result.
 */
suspend fun EditorJs.loadParsedRules(
    linkStyle: SpanStyle,
    darkTheme: Boolean,
    parsed: MutableState<EditorJs>
) {
    // Parsing runs on the default dispatcher, off the caller's thread.
    val js = withContext(Dispatchers.Default) {
        parseRules(linkStyle, darkTheme)
    }
    // Written after withContext returns to the caller's context. If parsing throws, the old value
    // stays.
    parsed.value = js
}
