/*
 * Loads images into ImageViews through Coil's singleton loader. setImageAdjustSize first sizes the
 * view's height from the screen width and an aspect ratio, then loads the image with FIT scaling
 * and a gradient drawable as placeholder and error image. loadImage applies only the options
 * passed to it and otherwise keeps Coil's defaults.
 */
package ru.velvebex.mh.presentation.common.view.helpers

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.ImageView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Scale
import coil3.size.Size

import ru.velvebex.mh.R

object CoilHelper {

    @JvmStatic
    fun setImageAdjustSize(context: Context, url: String?, imageView: ImageView) {
        // The default aspect is 1.6, so a screen 1080 px wide gives a view height of 675 px.
        setImageAdjustSize(context, url, imageView, 1.6f)
    }

    @JvmStatic
    fun setImageAdjustSize(context: Context, url: String?, imageView: ImageView, aspect: Float) {
        setImageViewParams(context, imageView, aspect)
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {
                placeholder(R.drawable.bg_gradient_no_image)
                error(R.drawable.bg_gradient_no_image)
                scale(Scale.FIT)
            }
            .build()

        imageLoader.enqueue(request)
    }

    private fun setImageViewParams(context: Context, imageView: ImageView, aspect: Float) {
        // The context must be an Activity; any other context makes the cast on the next line throw
        // ClassCastException.
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val layoutParams = imageView.layoutParams
        // Float division, truncated by toInt: 1000 px / 1.6 = 625.0, so the height is 625. Only
        // the height changes; the width is left as laid out.
        val aspectHeight = metrics.widthPixels / aspect
        // The view must already have layout params, for example from inflation, or this assignment
        // throws.
        layoutParams.height = aspectHeight.toInt()
        // Needed so the new height takes effect on the next layout pass.
        imageView.requestLayout()
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        data: String?,
        scale: Scale? = null,
        size: Size? = null,
        placeholder: Int = 0,
        error: Int = 0
    ) {

        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)
            .apply {
                // Null scale or size and zero resource ids mean "not set", and Coil's defaults
                // stay in place.
                scale?.let { scale(it) }
                if (placeholder != 0) placeholder(placeholder)
                if (error != 0) error(error)
                size?.let { size(it) }
            }
            .build()
        imageLoader.enqueue(request)

    }
}
