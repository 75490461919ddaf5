/*
 * Data-binding adapters that let layouts set a user_avatar or user_background URL on an ImageView.
 * Each builds a Coil request aimed at that view and enqueues it on the app-wide singleton loader,
 * so loading is asynchronous. The avatar is circle-cropped, and each uses one drawable for both
 * the placeholder and the error image.
 */
package ru.velvebex.mh.presentation.modules.navigation.view

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.CircleCropTransformation
import ru.velvebex.mh.R

object BindingAttribute {
    @BindingAdapter("user_avatar")
    @JvmStatic
    fun setUserAvatar(imageView: ImageView, avatarUrl: String?) {
        // avatar
        val iconURL = avatarUrl
        val loader = SingletonImageLoader.get(imageView.context)
        // Scale.FILL with the circle crop fills the view fully before cutting it to a circle;
        // ic_no_photo covers both the wait and a failed load.
        val request = ImageRequest.Builder(imageView.context)
            .data(iconURL)
            .target(imageView)
            .scale(Scale.FILL)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_no_photo)
            .error(R.drawable.ic_no_photo)
            .build()
        loader.enqueue(request)
    }

    /**
     * The background fills the view uncropped. bg_drawer_header serves as both placeholder and
     * error image.
     */
    @BindingAdapter("user_background")
    @JvmStatic
    fun setUserBackground(imageView: ImageView, backgroundUrl: String?) {
        val iconURL = backgroundUrl
        val loader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(iconURL)
            .target(imageView)
            .scale(Scale.FILL)
            .placeholder(R.drawable.bg_drawer_header)
            .error(R.drawable.bg_drawer_header)
            .build()
        loader.enqueue(request)
    }
}
