/*
 * Embeds an EmbeddedVideoView in Compose and feeds it the given EmbeddedContent.
 */
package ru.velvebex.mh.shared.editorjs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.velvebex.mh.shared.editorjs.data.EmbeddedContent

@Composable
fun EditorJsVideoContentView(
    content: EmbeddedContent,
    modifier: Modifier = Modifier,
) {
    // The factory builds the view once; update assigns the content after creation and again
    // whenever it changes.
    AndroidView(
        factory = { context ->
            EmbeddedVideoView(context)
        },
        modifier = modifier,
        update = { view ->
            view.embeddedContent = content
        },
    )
}
