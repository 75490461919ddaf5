/*
 * Frame layout that wraps a JavaScript-enabled WebView to play embedded video. Setting
 * embeddedContent only marks it as pending and requests a layout. The next onLayout with a nonzero
 * size calls load. Load either opens the embed URL directly or loads a generated HTML page with a
 * full-screen iframe. Each load clears the pending flag, so later layouts do not reload the same
 * content.
 */
package ru.velvebex.mh.shared.editorjs.ui

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import ru.velvebex.mh.shared.editorjs.data.EmbeddedContent

/**
 * Embedded videos can be any format, so we need webview to play it, sorry
 *
 * EmbedView accepts [EmbeddedContent] and prefer using [EmbeddedContent.embed] field, but if it is null,
 * hope that [EmbeddedContent.source] can be used as [EmbeddedContent.embed]
 */
internal class EmbeddedVideoView(
    context: Context
) : FrameLayout(context) {

    /**
     * Any assignment marks a reload as pending, even null or the same value; load then skips a
     * null value.
     */
    var embeddedContent: EmbeddedContent? = null
        set(value) {
            field = value
            needLoadContent = true
            requestLayout()
        }

    private var needLoadContent = false
    private val webView: WebView

    init {
        webView = WebView(context).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Playback waits for a user gesture instead of starting when the page loads.
                mediaPlaybackRequiresUserGesture = true
            }
            webChromeClient = EmbeddedVideoChromeClient(context)
        }
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A zero width or height leaves the flag set, so loading is tried again on a later layout
        // pass.
        if (needLoadContent && getHeight() > 0 && getWidth() > 0) {
            load()
        }
    }

    fun load() {
        val embeddedContent = embeddedContent ?: return
        // The URL is loaded directly only for this service with a non-blank embed. In every other
        // case the iframe gets embed, or source when embed is null, in HTML-escaped form.
        if (embeddedContent.service == "rutube" && !embeddedContent.embed.isNullOrBlank()) {
            webView.loadUrl(embeddedContent.embed!!)
            needLoadContent = false
        } else {
            webView.loadData(
                Base64.encodeToString("""
        <!DOCTYPE html>
        <html>
            <head>
            <meta content="width=device-width, initial-scale=1.0, shrink-to-fit=no" name="viewport">
            </head>
            <body style="background:black;margin:0 0 0 0; padding:0 0 0 0;">
                <iframe style="height: 100vh; width: 100vw;"
                    src="${TextUtils.htmlEncode("${embeddedContent.embed ?: embeddedContent.source}")}" 
                    title="Embedded content" 
                    frameborder="0" 
                    allow="accelerometer; clipboard-write; encrypted-media; gyroscope; web-share"
                    >    
                </iframe>
            </body>
        </html>
        """.trimIndent().toByteArray(Charsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64"
            )
            needLoadContent = false
        }
    }
}
