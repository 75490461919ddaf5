/*
 * Shows a remote image in an ImageView through Coil's shared image loader, and can request a
 * width-specific copy of the URL and round the corners. Assigning url, or calling setUrl, starts
 * loadImage only when the value changes. If resizing is on and the view has no width yet, the load
 * is postponed through pendingLoadImage and retried from onLayout. The placeholder, resize and
 * corner settings are read at load time, so they need to be set before url. A null or blank url
 * cancels this view's request and shows the placeholder instead.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil3.SingletonImageLoader
import coil3.dispose
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation

class URLImageView : AppCompatImageView {

    var url : String? = null
        /**
         * The generated setter is renamed on the JVM so that it does not clash with the explicit
         * setUrl(String?) function below.
         */
        @JvmName("assignUrl")
        set(value) {
            // Assigning the URL that is already set does nothing, so later changes to placeholder
            // or corners take effect only with a different URL.
            if (value != field) {
                field = value
                loadImage()
            }
        }

    /** The call form the views use to show an image from a URL. */
    fun setUrl(url: String?) {
        this.url = url
    }

    var placeholder : Drawable? = null
    var canUseResizeRequest : Boolean = true
    var fitBounds: Boolean = false
    var cornerRadiusScaled : Float = 0f

    private var pendingLoadImage : Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun loadImage() {
        val url = url
        if (url != null && !url.isBlank()) {
            var requestUrl = url
            if (canUseResizeRequest) {
                // Before the first layout the width is 0, so the load is remembered and onLayout
                // calls loadImage again.
                if (this.width == 0) {
                    pendingLoadImage = true
                    return
                }

                // For example, width 240 turns /st1/4/1/f/x.jpg into /st1/240/4/1/f/x.jpg. If the
                // path has no leading st segment, the builder returns null and the original URL is
                // used.
                requestUrl = buildResizedStaticImageUrl(url, width)?.toString() ?: url
            }

            val context = context

            val imageLoadRequestBuilder = ImageRequest.Builder(context)
                .data(requestUrl)
                .target(this)

            imageLoadRequestBuilder.placeholder(placeholder ?: defaultPlaceholder)

            mutableListOf<Transformation>().run {
                if (cornerRadiusScaled > 0f) {
                    // cornerRadiusScaled is taken in dp and converted to pixels, so 8 at density
                    // 2.0 gives a 16 px radius.
                    val r = cornerRadiusScaled * context.resources.displayMetrics.density

                    add(RoundedCornersTransformation(r))
                }

                if (isNotEmpty())
                    imageLoadRequestBuilder.transformations(this)
            }

            SingletonImageLoader.get(context).enqueue(imageLoadRequestBuilder.build())

            // The flag is cleared only after a request is enqueued, so onLayout keeps retrying
            // until that happens.
            pendingLoadImage = false
        } else {
            // Cancels any Coil request still attached to this view, so a late result cannot
            // replace the placeholder.
            dispose()
            setImageDrawable(placeholder)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Retries a load that was postponed because the width was 0.
        if (pendingLoadImage)
            loadImage()
    }

    companion object {
        /**
         * A single drawable shared by all instances, used whenever placeholder is null during a
         * load.
         */
        val defaultPlaceholder = ColorDrawable(0xFFF4F4F4.toInt())

        // Expected input path: /st1/4/1/f/2019/2/19/6/4/842-captura-3-de-agosto-de-20171.jpg
        // Output path: /st1/240/4/1/f/2019/2/19/6/4/842-captura-3-de-agosto-de-20171.jpg
        fun buildResizedStaticImageUrl(imageUrl: String, width: Int): Uri? {
            // A relative input such as /st1/... parses with a null scheme and a null authority.
            val uri = Uri.parse(imageUrl)

            val pathSegments = uri.pathSegments

            // Only paths whose first segment starts with "st" are rewritten. Any other path
            // returns null.
            if (pathSegments.isNotEmpty() && pathSegments[0].startsWith("st")) {
                val newPathSegments = pathSegments.toMutableList()
                // The width becomes the second path segment, right after the st segment.
                newPathSegments.add(1, width.toString())

                val defaultUri = Uri.parse("https://static.homeapp.example")

                return Uri.Builder().apply {
                    // Relative input URLs get their scheme and host from the default host.
                    scheme(uri.scheme ?: defaultUri.scheme)
                    authority(uri.authority ?: defaultUri.authority)
                    for (pathSegment in newPathSegments)
                        appendPath(pathSegment)

                    // The query is copied in its already-encoded form, so it is not encoded twice.
                    uri.encodedQuery?.let(::encodedQuery)
                }.build()
            }

            return null
        }
    }
}
