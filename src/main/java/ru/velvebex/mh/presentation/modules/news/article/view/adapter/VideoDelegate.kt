/*
 * Shows Video article content items as list rows. The delegate accepts non-null Video items and
 * inflates item_video, setting up its WebView once per holder. On bind it loads the preview image
 * through Coil, and loads an embedded player URL only when the provider is rutube. For fullscreen
 * playback, a WebChromeClient attaches the player's custom view to an overlay container at the
 * root of the view hierarchy and switches the hosting Activity to landscape. It restores the
 * earlier orientation when fullscreen ends.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.adapter

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.size.Scale

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType
import ru.velvebex.mh.data.model.presentation.articleContent.Video
import ru.velvebex.mh.databinding.ItemVideoBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

/**
 *  Help Class for Video Display
 */
class VideoDelegate(actionHandler: ActionClickListener?) : ActionAdapterDelegate<ContentType?, ItemVideoBinding>(actionHandler) {

    companion object {
        /**
         * Requests a square image whose side is the screen width from ImageDelegateHelper, scaled
         * to fit. It does nothing when imageView is null, and url is handed to Coil unchanged.
         */
        fun setImage(url: String?, imageView: ImageView?) {
            val size = ImageDelegateHelper.getWidthScreen()
            imageView?.let {
                val request = ImageRequest.Builder(it.context)
                    .data(url)
                    .target(imageView)
                    .size(size, size)
                    .scale(Scale.FIT)
                    .build()
                SingletonImageLoader.get(it.context).enqueue(request)
            }
        }
    }

    override fun isForViewType(
        items: List<ContentType?>,
        position: Int
    ): Boolean {
        // The is check alone already rejects null items, so the first condition adds nothing.
        return items[position] != null && items[position] is Video
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<ItemVideoBinding> {
        val holder = BindingHolder.newInstance<ItemVideoBinding>(
            R.layout.item_video, LayoutInflater.from(
                parent.context
            ), parent, false
        )

        //Setup Web View
        val videoWebView = holder.binding.webView
        videoWebView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = false
            mediaPlaybackRequiresUserGesture = true
        }

        // Each holder gets its own client instance, so the fullscreen view and the saved
        // orientation are tracked per row.
        videoWebView.webChromeClient = object : WebChromeClient() {
            private var customView: View? = null
            private var lastOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                view ?: return
                // If no overlay container is found, the custom view is dropped and the orientation
                // is left unchanged.
                val overlayContent: ViewGroup? = findOverlayContent(videoWebView)
                overlayContent?.let {
                    customView = view
                    it.addView(view)
                    (videoWebView.context as? Activity)?.let {
                        // The current orientation is saved before forcing landscape so that
                        // onHideCustomView can put it back.
                        lastOrientation = it.requestedOrientation
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }

            override fun onHideCustomView() {
                // The orientation is restored only when the custom view is still attached to a
                // parent.
                customView?.apply {
                    (this.parent as? ViewGroup)?.let {
                        it.removeView(this)
                        (videoWebView.context as? Activity)?.let {
                            it.requestedOrientation = lastOrientation
                        }
                    }
                }
            }
        }

        return holder
    }

    // Walks up to the root of the view hierarchy and looks up the overlay container there
    private fun findOverlayContent(view: View): ViewGroup? {
        var current: View = view
        var parent = current.parent
        // The loop stops once parent is no longer a View (null or a non-View root), leaving
        // current as the topmost view to search from.
        while (parent is View) {
            current = parent
            parent = current.parent
        }
        return current.findViewById(R.id.overlay_content)
    }

    override fun onBindViewHolder(
        items: List<ContentType?>,
        position: Int,
        holder: BindingHolder<ItemVideoBinding>
    ) {
        // This cast depends on isForViewType having matched this position to a Video.
        val video = items[position] as Video
        val binding = holder.binding!!
        binding.video = video
        binding.actionHandler = actionHandler

        setImage(video.imgPrevUrl, binding.imgVideo)

        binding.webView.apply {
            // Any other provider hides the WebView, leaving the preview image and bound data.
            if (video.provider == "rutube") {
                loadUrl("https://rutube.ru/play/embed/${video.id}")
                visibility = View.VISIBLE

            } else {
                visibility = View.GONE
            }
        }
    }

    override fun getItemId(
        items: List<ContentType?>?,
        position: Int
    ): Long {
        // Returns -1 both for a null list and for a null item at position.
        return items?.let { items[position]?.itemId } ?: -1
    }
}
