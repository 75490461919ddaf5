/*
 * Wraps one image load through Coil's singleton loader in an RxJava Single. The Single emits the
 * drawable, or an ApiError if loading fails, and disposing the Single cancels the request.
 */
@file:JvmName("RxPicassoKt")

package ru.velvebex.mh.presentation.modules.roads

import android.content.Context
import android.graphics.drawable.Drawable

import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.target

import io.reactivex.Single

import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError

fun rxLoad(context: Context, url: String, width: Int = 0, height: Int = 0): Single<Drawable> {

    return Single.create<Drawable> { emitter ->

        val request = ImageRequest.Builder(context)
            .data(url)
            .apply {
                // A size is requested only when both dimensions are positive, so the default zeros
                // leave sizing to Coil.
                if (width > 0 && height > 0) {
                    size(width, height)
                }
            }
            .target(
                onError = { image ->
                    emitter.tryOnError(ApiError(-1, "Failed to load image"))
                },
                onSuccess = { image ->
                    emitter.onSuccess(image.asDrawable(context.resources))
                })
            .build()

        val disposable = SingletonImageLoader.get(context).enqueue(request)
        // Disposing the subscriber cancels the enqueued Coil request, so no callback reaches a
        // disposed emitter.
        emitter.setCancellable { disposable.dispose() }

    }

}
