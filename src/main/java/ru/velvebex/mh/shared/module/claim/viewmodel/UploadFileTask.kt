/*
 * Uploads one picked file as a multipart POST to the user-documents endpoint and publishes
 * progress and the final outcome for the UI. Constructing an UploadFileTask starts the work at
 * once: retry launches a coroutine on the given scope that runs upload. upload may first shrink a
 * JPEG into a temporary copy, streams the body while onUpload updates bytesSent and contentLength,
 * then turns the response into State.Completed. Each run compares its Job with the current job
 * field, so only the latest run writes the final state. The Android helpers below reach the
 * Context through Koin.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.extension
import io.github.vinceglb.filekit.name
import io.github.vinceglb.filekit.path
import io.ktor.client.HttpClient
import io.ktor.client.plugins.onUpload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.ChannelProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.defaultForFileExtension
import io.ktor.http.escapeIfNeeded

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.json.Json

import ru.velvebex.mh.shared.api.ApiException
import ru.velvebex.mh.shared.api.data.ApiError
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.core.BuildConfig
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
import io.github.vinceglb.filekit.dialogs.uri
import io.github.vinceglb.filekit.size
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import org.koin.java.KoinJavaComponent

class UploadFileTask(
    val file: PlatformFile,
    val userStorageHash: String,
    val config: BuildConfig,
    val client: HttpClient,
    val json: Json,
    val scope: CoroutineScope,
    val compressMedia: Boolean = true
) {

    /**
     * Pending lasts until upload starts. Uploading is set when it begins. Completed carries either
     * the decoded UploadedFile or the exception that ended the run.
     */
    sealed interface State {
        data object Pending : State
        data object Uploading : State
        data class Completed(val result: Result<UploadedFile>) : State
    }

    /**
     * Volatile because it is read from IO threads and from completion handlers. The identity
     * comparisons against it drop results from runs that retry has replaced.
     */
    @Volatile
    private var job: Job? = null
    val state = MutableStateFlow<State>(State.Pending)
    val thumbnail = MutableStateFlow<PlatformFile?>(null)

    /**
     * These Compose states are written from the onUpload callback during the request.
     * contentLength only changes when Ktor reports a known total.
     */
    val bytesSent: MutableState<Long> = mutableStateOf(0L)
    val contentLength: MutableState<Long> = mutableStateOf(0L)

    /**
     * If reading the name throws, this becomes null instead of failing construction.
     */
    val fileName: String? = try { file.name } catch (e: Exception) { null }

    /**
     * Starting here means every new instance begins network and file work on scope without a
     * separate call.
     */
    init {
        retry()
    }

    /**
     * Cancelling the old job before replacing the field lets the old run's completion handler and
     * its final check in upload see a different job, so they leave state alone.
     */
    fun retry() {
        job?.cancel()
        job = scope.launch(Dispatchers.IO) {
            wrapBackgroundTask (
                "Upload file ${file.name}",
                expirationHandler = { this@launch.cancel("Background task time expired") }
            ) {
                upload()
            }
        }.apply {
            // `it` is non-null on failure or cancellation. cancel() keeps the same job, so
            // cancelling that way ends in Completed with a failure. A retry swaps the job first,
            // so the cancelled run stays silent.
            invokeOnCompletion {
                if (it != null && job === this@apply) {
                    state.value = State.Completed(
                        Result.failure(it)
                    )
                }
            }
        }
    }

    private suspend fun upload() {
        val result = try {
            state.value = State.Uploading
            // The pair's flag records whether `file` is a temporary copy made by shrinkMedia and
            // must be deleted after sending. When shrinking yields null or compressMedia is false,
            // the original is sent and kept.
            val (file, compressed) = if (compressMedia) {
                this.file.shrinkMedia()?.let{ it to true } ?: (file to false)
            } else file to false
            val contentLength = file.getAlternativeSize()
            // The type is taken from the extension of the file actually sent. A shrunk copy always
            // ends in .jpeg.
            val contentType = ContentType.defaultForFileExtension(file.extension)
            // generateThumbnail returns null on this platform, so the thumbnail stays null even
            // for video.
            val thumbnail = if (contentType.contentType == "video") {
                this.file.generateThumbnail()
            } else null
            this.thumbnail.value = thumbnail
            val statement = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url(URLBuilder(config.staticUploadBaseUrl)
                        .appendPathSegments("user-documents")
                        .build()
                    )
                    // The overall request never times out, so long uploads aren't cut off. Only 60
                    // seconds without socket activity aborts the request.
                    timeout {
                        requestTimeoutMillis = Long.MAX_VALUE
                        socketTimeoutMillis = 60000
                    }
                    setBody(
                        MultiPartFormDataContent(
                            formData {
                                append("userStorageHash", userStorageHash)
                                append(
                                    "file",
                                    ChannelProvider(contentLength) { file.readChannel() },
                                    Headers.build {
                                        // The filename comes from the original file, not the
                                        // temporary copy with its random name.
                                        append(HttpHeaders.ContentDisposition, "filename=${this@UploadFileTask.file.name.escapeIfNeeded()}")
                                        contentLength?.let { append(HttpHeaders.ContentLength, it.toString()) }
                                        append(HttpHeaders.ContentType, contentType.toString())
                                    }
                                )
                            }
                        )
                    )
                    onUpload { bytesSentTotal, contentLengthTotal ->
                        if (contentLengthTotal != null) {
                            this@UploadFileTask.contentLength.value = contentLengthTotal
                        }
                        bytesSent.value = bytesSentTotal
                    }
                },
                client
            )
            val response = try {
                statement.execute()
            } finally {
                // Only the compressed copy is removed, once the request has run and whatever the
                // outcome. The original is never deleted.
                if (compressed) {
                    try { SystemFileSystem.delete(Path(file.path), false) } catch (e: Exception) { e.printStackTrace() }
                }
            }
            val data = response.bodyAsText()
            // Only 200 counts as success. Any other status is decoded as ApiError. If that
            // decoding throws, the catch below turns the exception into the failure result.
            if (response.status == HttpStatusCode.OK) {
                var uploadedFile = json.decodeFromString<UploadedFile>(data)
                // When a thumbnail with a local path exists, its path replaces the server-returned
                // path in the result.
                if (thumbnail != null) {
                    thumbnail.toPath()?.let {
                        uploadedFile = uploadedFile.copy(path = it.toString())
                    }
                }
                State.Completed(Result.success(uploadedFile))
            } else {
                val error = json.decodeFromString<ApiError>(data)
                State.Completed(
                    Result.failure(
                        ApiException(response.request, response.status.value, error)
                    )
                )
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            State.Completed(Result.failure(e))
        }
        println("File upload result: $result")
        // This run publishes its result only if it is still the current job. A retry that started
        // meanwhile owns state.
        if (job === currentCoroutineContext()[Job]) {
            this.state.value = result
        }
    }

    fun cancel() {
        job?.cancel()
    }

}

// On Android the block runs directly; name and expiration handler are not used.
internal suspend fun wrapBackgroundTask(name: String, expirationHandler: () -> Unit, block: suspend () -> Unit) {
    block()
}

/**
 * `!!` throws when the resolver returns no stream. Inside upload that exception becomes a
 * Completed failure.
 */
internal fun PlatformFile.readChannel(): ByteReadChannel {
    val stream = KoinJavaComponent.get<Context>(Context::class.java).contentResolver.openInputStream(uri)
    return stream!!.toByteReadChannel()
}

// Only JPEG images are shrunk; for anything else null is returned.
internal fun PlatformFile.shrinkMedia(targetSize: Int = 1920): PlatformFile? {
    // Exceptions while checking or shrinking are swallowed, so any failure falls back to uploading
    // the original file.
    val type = ContentType.defaultForFileExtension(extension)
    try {
        if (type.contentType == "image" && type.contentSubtype == "jpeg") {
            return shrinkImage(targetSize)
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * The image is decoded through Coil at targetSize with hardware bitmaps disabled, so
 * Bitmap.compress can read the pixels. It is re-encoded as JPEG at quality 90 into a temp file,
 * and the file: URI is wrapped as a PlatformFile.
 */
private fun PlatformFile.shrinkImage(targetSize: Int): PlatformFile? {
    val context = KoinJavaComponent.get<Context>(Context::class.java)
    try {
        val request = ImageRequest.Builder(context)
            .data(uri)
            .size(targetSize)
            .allowHardware(false)
            .build()
        val result = SingletonImageLoader.get(context).executeBlocking(request)
        if (result !is SuccessResult) {
            return null
        }
        val bitmap = result.image.toBitmap()
        val file = File.createTempFile(UUID.randomUUID().toString(), ".jpeg")
        FileOutputStream(file).buffered().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }
        // The bitmap is recycled only after compress has written it to the file.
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

/**
 * For file: URIs, such as the temp copy from shrinkImage, the size is read from java.io.File.
 * Other schemes, such as content:, fall back to size().
 */
internal suspend fun PlatformFile.getAlternativeSize(): Long {
    try {
        if (uri.scheme == "file") {
            return uri.toFile().length()
        }
    } catch (e: Exception) {
    }
    return size()
}

/**
 * Only file: or scheme-less URIs map to a Path. Content URIs give null, so the caller keeps the
 * server path.
 */
internal fun PlatformFile.toPath(): Path? {
    val path = when (uri.scheme) {
        null, "file" -> uri.path
        else -> null
    }
    return path?.let { Path(it) }
}
