package ru.velvebex.mh.shared.module.claim.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toFile

import coil3.SingletonImageLoader
import coil3.executeBlocking
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.uri
import io.github.vinceglb.filekit.extension
import io.github.vinceglb.filekit.size
import io.ktor.http.ContentType
import io.ktor.http.defaultForFileExtension
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannelWithArrayPool

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlinx.io.files.Path

import org.koin.java.KoinJavaComponent

// On Android the block runs directly; name and expiration handler are not used.
internal suspend fun wrapBackgroundTask(name: String, expirationHandler: () -> Unit, block: suspend () -> Unit) {
    block()
}

internal fun PlatformFile.readChannel(): ByteReadChannel {
    // Throws if the content resolver cannot open a stream for the uri.
    val stream = KoinJavaComponent.get<Context>(Context::class.java).contentResolver.openInputStream(uri)
    return stream!!.toByteReadChannelWithArrayPool()
}

// Only JPEG images are shrunk; for anything else null is returned.
internal fun PlatformFile.shrinkMedia(targetSize: Int = 1920): PlatformFile? {
    val type = ContentType.defaultForFileExtension(extension)
    // Any failure, including one while shrinking, gives null, the same as a non-JPEG file.
    try {
        if (type.contentType == "image" && type.contentSubtype == "jpeg") {
            return shrinkImage(targetSize)
        }
    } catch (e: Exception) {
    }
    return null
}

private fun PlatformFile.shrinkImage(targetSize: Int): PlatformFile? {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    try {
        // The image is decoded to fit within targetSize on each side before it is re-encoded.
        val request = ImageRequest.Builder(context)
            .data(uri)
            .size(targetSize)
            .allowHardware(false)
            .build()
        // Blocks the calling thread until the image is decoded.
        val result = SingletonImageLoader.get(context).executeBlocking(request)
        if (result !is SuccessResult) {
            return null
        }
        val bitmap = result.image.toBitmap()
        // A new temp file with a random name is made on each call and is not deleted here.
        val file = File.createTempFile(UUID.randomUUID().toString(), ".jpeg")
        FileOutputStream(file).buffered().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }
        // The bitmap must not be used after this point.
        bitmap.recycle()
        return PlatformFile(Uri.fromFile(file))
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

internal fun PlatformFile.generateThumbnail(): PlatformFile? {
    return null
}

internal suspend fun PlatformFile.getAlternativeSize(): Long {
    try {
        // For file uris the length is read from disk; other schemes, or any error, fall back to
        // size().
        if (uri.scheme == "file") {
            return uri.toFile().length()
        }
    } catch (e: Exception) {
    }
    return size()
}

internal fun PlatformFile.toPath(): Path? {
    // A uri with no scheme is treated as a plain file path.
    val path = when (uri.scheme) {
        null, "file" -> uri.path
        else -> null
    }
    return path?.let { Path(it) }
}
