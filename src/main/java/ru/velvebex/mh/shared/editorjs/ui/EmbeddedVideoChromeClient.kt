/*
 * Web chrome client for embedded video pages. When the page leaves fullscreen, onHideCustomView
 * first runs the default handling. It then turns off keep-screen-on for any stored custom view,
 * removes that view from its parent and forgets it. If the context is an Activity, it also
 * restores the saved orientation.
 */
package ru.velvebex.mh.shared.editorjs.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

class EmbeddedVideoChromeClient(
    private val context: Context
) : WebChromeClient() {

    private var customView: View? = null
    /**
     * Starts as sensor-driven, so a hide call with no other saved value hands rotation back to the
     * sensor.
     */
    private var oldOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

    override fun onShowCustomView(fullscreen: View?, callback: CustomViewCallback?) {
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        customView?.apply {
            keepScreenOn = false
            (parent as? ViewGroup)?.removeView(this)
        }
        customView = null
        if (context is Activity) {
            context.requestedOrientation = oldOrientation
        }
    }
}
