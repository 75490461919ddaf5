/*
 * Shows an HTML string inside an Android WebView embedded in Compose, placed in a vertically
 * scrolling container.
 */
package ru.velvebex.mh.shared.ui

import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebView(
    html: String,
    modifier: Modifier = Modifier
) {

    val modifier = modifier.verticalScroll(rememberScrollState())
    // Remembered per html value, so the page reloads only when the markup string changes. The
    // markup is passed base64-encoded, as the "base64" encoding argument of loadData expects.
    val update = remember(html) {
        { view: WebView ->
            view.loadData(
                Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // The view fills its parent within the bounds Compose gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        },
        modifier = modifier,
        update = update
    )
}
