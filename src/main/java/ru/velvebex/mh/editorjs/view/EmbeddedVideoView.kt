/*
 * Shows embedded video content in a WebView that fills this layout. Setting embeddedContent only
 * marks the content as pending and requests layout; onLayout calls load once the view has a
 * nonzero size. load either opens a URL directly or builds an iframe page around the embed URL.
 * The chrome client lets video go fullscreen by adding the player view to the activity and forcing
 * landscape, then undoes both on exit.
 */
package ru.velvebex.mh.editorjs.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import ru.velvebex.mh.editorjs.EmbeddedContent

class EmbeddedVideoView : FrameLayout {
    /**
     * Set by the embeddedContent setter and cleared by load, so a pending page is loaded at most
     * once per assignment.
     */
    private var needLoadContent: Boolean = false
    private val webView: WebView

    /**
     * The setter defers loading until layout, because the iframe page sizes itself to the
     * viewport, which is unknown before layout.
     */
    var embeddedContent: EmbeddedContent? = null
        set(value) {
            field = value
            needLoadContent = true
            requestLayout()
        }

    constructor(context: Context): super(context) {
        webView = WebView(context).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = true
            }
            // The fullscreen state lives in this client: customView holds the player view that was
            // added, and oldOrientation holds the orientation to restore.
            webChromeClient = object : WebChromeClient() {
                private var customView: View? = null
                private var oldOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR


                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    // Fullscreen is only possible when the context is an Activity, because the
                    // view is added to the activity's content; otherwise the request is ignored.
                    if (view != null && context is Activity) {
                        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // The current orientation is saved before it is switched to sensor
                        // landscape, so that onHideCustomView can restore it.
                        oldOrientation = (context as Activity).requestedOrientation
                        customView = view
                        (context as Activity).requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        (context as Activity).addContentView(view, params)
                        view.keepScreenOn = true
                        view.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    }
                }

                // Removes the player view from whichever parent it was added to, and restores the
                // orientation saved on show.
                override fun onHideCustomView() {
                    super.onHideCustomView()

                    customView?.apply {
                        keepScreenOn = false
                        (parent as? ViewGroup)?.removeView(this)

                    }

                    customView = null

                    (context as? Activity)?.requestedOrientation = oldOrientation
                }
            }
        }
        addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // For example, a view laid out at 0×0 keeps the content pending, and the load happens on a
        // later layout pass with a real size.
        if (needLoadContent && height > 0 && width > 0) {
            load()
        }
    }

    fun load() {
        // With no content set, nothing loads and the pending flag stays as it is.
        val embed = embeddedContent ?: return

        // For the rutube service with a non-blank embed URL, that URL is opened directly instead
        // of being wrapped in an iframe.
        if (embed.service == "rutube" && !embed.embed.isNullOrBlank()) {
            webView.loadUrl(embed.embed)
            needLoadContent = false
            return
        }

        // The iframe uses embed when present and falls back to source. The attribute value is
        // escaped so that quotes or angle brackets in the URL cannot end the src attribute.
        val data = """
        <!DOCTYPE html>
        <html>
            <head>
            <meta content="width=device-width, initial-scale=1.0, shrink-to-fit=no" name="viewport">
            </head>
            <body style="background:black;margin:0 0 0 0; padding:0 0 0 0;">
                <iframe style="height: 100vh; width: 100vw;"
                    src="${escapeAttribute(embed.embed ?: embed.source)}" 
                    title="Embedded content" 
                    frameborder="0" 
                    allow="accelerometer; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share" 
                    allowfullscreen>    
                </iframe>
            </body>
        </html>
        """.trimIndent()

        // The page is passed as base64 so that characters such as # or % in the HTML are not read
        // as URL syntax by loadData.
        webView.loadData(Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64")

        needLoadContent = false
    }

    // Keeps the value inside the quoted HTML attribute
    private fun escapeAttribute(value: String?): String =
        value.toString()
            .replace("&", "&amp;")
            .replace("\"", "&quot;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
}
