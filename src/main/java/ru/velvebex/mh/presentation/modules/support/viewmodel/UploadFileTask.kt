/*
 * Uploads one file, given as a Uri, as a multipart POST and reports progress, the resulting
 * Ticket.File or an error to its registered callbacks. start first copies the content into the app
 * cache directory on an IO thread, reusing that copy on later attempts. It then builds a
 * progress-reporting body and enqueues an OkHttp call with this object as the callback. Progress
 * and OkHttp results reach updateState, which posts to the handler so state fields change and
 * callbacks run on that handler's thread. start and cancel both drop any pending copy and call.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Handler

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.net.URLEncoder

import kotlin.io.buffered

import okhttp3.Call
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import ru.velvebex.mh.core.network.backendUrl
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.support.model.Ticket

class UploadFileTask(val uri: Uri,
                     val tokenBearer: String,
                     val userStorageHash: String,
                     val context: Context,
                     val client: OkHttpClient,
                     val gson: Gson,
                     val handler: Handler): FileProgressRequestBody.ProgressListener, okhttp3.Callback {

    interface Callback {
        fun onProgressChanged(task: UploadFileTask, bytes: Long, total: Long)
        fun onCompleted(task: UploadFileTask, result: Ticket.File)
        fun onFailed(task: UploadFileTask, error: Throwable)
    }

    private val callbacks = arrayListOf<Callback>()

    fun addCallback(callback: Callback) {
        // Duplicate registrations are ignored, so each callback is notified once per event.
        if (callback in callbacks) return
        callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    var metadata: FileMetadata? = null
    /**
     * progress holds bytes and total; progress, file and error are written only inside the block
     * that updateState posts.
     */
    var progress: LongArray? = null
    var file: Ticket.File? = null
    var error: Throwable? = null

    /**
     * call is also null while the temp copy is being made, so a retry at that point restarts the
     * copy.
     */
    fun retryIfNeeded() {
        if (file == null && call == null) {
            start()
        }
    }

    fun start() {
        disposable?.dispose()
        call?.cancel()
        call = null
        // A copy from an earlier attempt is reused at once; otherwise the copy runs on IO and its
        // result is delivered on the main thread.
        val single = cachedFile?.let {
            Single.just(it)
        } ?: saveTempFile(uri).observeOn(AndroidSchedulers.mainThread())
        disposable = single.subscribe { result, th ->
            if (result != null) {
                cachedFile = result
                val metadata = FileMetadata.fromFile(result)
                uploadFile(Uri.fromFile(result), metadata)
            } else if (th != null) {
                // Copy failures reach onFailed the same way upload failures do.
                updateState(th)
            }
        }
    }

    private fun saveTempFile(uri: Uri): Single<File> = Single.just(uri)
            .map {
                val metadata = FileMetadata.fromUri(it, context)
                // Canonical paths make the parent check reject names that resolve outside the
                // cache directory. Example: a name of "../x" canonicalizes to the cache
                // directory's parent, so an IOException is thrown.
                val cacheDir = context.cacheDir.canonicalFile
                val file = File(cacheDir, metadata.name).canonicalFile
                if (file.parentFile != cacheDir) {
                    throw IOException("Invalid file name: ${metadata.name}")
                }
                // If the resolver returns no stream, nothing is written and the file is returned
                // as it stands.
                context.contentResolver.openInputStream(it)?.use { input ->
                    file.outputStream().buffered().use { output ->
                        input.copyTo(output)
                    }
                }
                file
            }
            .subscribeOn(Schedulers.io())

    private var disposable: Disposable? = null
    private var call: Call? = null
    private var cachedFile: File? = null

    private fun uploadFile(uri: Uri, metadata: FileMetadata) {
        this.metadata = metadata
        val body = FileProgressRequestBody(context, uri, metadata)
        body.progressListener = this

        // The name is URL-encoded as UTF-8 before it goes into the part's filename.
        val name = URLEncoder.encode(metadata.name, "utf-8")

        val multipart = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userStorageHash", userStorageHash)
                .addFormDataPart("file", name, body)

        val request = Request.Builder()
                .url(backendUrl("https://upload.example/user-documents"))
                .method("POST", multipart.build())
                .header("Authorization", tokenBearer)

        val call = client.newCall(request.build())
        // Stored so that cancel and start can cancel it and retryIfNeeded sees an upload in
        // flight.
        this.call = call
        call.enqueue(this)
    }

    /**
     * error, file and cachedFile are left as they are, so a later start reuses the copied file.
     */
    fun cancel() {
        disposable?.dispose()
        call?.cancel()
        call = null
    }

    private fun updateState(value: Any?) {
        // Posting moves field writes and callbacks onto the handler's thread whatever thread
        // produced the value; values of other types are ignored.
        handler.post {
            when (value) {
                is LongArray -> {
                    progress = value
                    callbacks.forEach { it.onProgressChanged(this, value[0], value[1]) }
                }
                is Ticket.File -> {
                    file = value
                    callbacks.forEach { it.onCompleted(this, value) }
                    // The temp copy is deleted only after success; after a failure it stays for a
                    // retry.
                    cachedFile?.delete()
                    cachedFile = null
                }
                is Throwable -> {
                    error = value
                    callbacks.forEach { it.onFailed(this, value) }
                }
            }
        }
    }

    override fun onUploadProgress(uri: Uri, bytes: Long, total: Long) {
        updateState(longArrayOf(bytes, total))
    }

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call was replaced or abandoned; its failure is not reported.
        if (call.isCanceled()) return
        this.call = null
        updateState(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Cleared before parsing so retryIfNeeded can restart after a failed response.
        this.call = null

        response.use { resp ->
            try {
                // A missing body or a non-2xx status becomes an ApiError carrying the HTTP code.
                val body = resp.body ?: throw ApiError(resp.code, "null body")
                if (!resp.isSuccessful) throw ApiError(resp.code, resp.message)

                val json = body.string()

                val file = gson.getAdapter(Ticket.File::class.java).fromJson(json)
                // A parsed result with no name is reported as an ApiError with code 500.
                if (file.name == null) {
                    throw ApiError(500, "Server error")
                }

                updateState(file)
            } catch (th: Throwable) {
                // Parsing and read errors are caught too and delivered to onFailed.
                updateState(th)
            }
        }
    }

}
