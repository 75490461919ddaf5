/*
 * Streams a file or content Uri as an OkHttp request body in 32768-byte chunks. Each chunk is
 * flushed to the sink, and the optional progressListener is notified as progress advances in
 * tenths.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import android.content.Context
import android.net.Uri

import java.io.File

import kotlin.math.roundToInt

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Source
import okio.source

class FileProgressRequestBody(val context: Context, val uri: Uri, val metadata: FileMetadata): RequestBody() {

    var progressListener: ProgressListener? = null

    override fun contentType(): MediaType? = metadata.type

    override fun contentLength() = metadata.size

    override fun writeTo(sink: BufferedSink) {
        val length = contentLength()
        val resolver = context.contentResolver

        var source: Source? = null
        try {
            // The !! throws when the resolver yields no stream; finally still runs.
            source = if (uri.scheme == "file") File(uri.path).source() else resolver.openInputStream(uri)!!.source()

            var total: Long = 0
            var lastProgress = 0
            while (true) {
                // A negative result means end of input.
                val read = source.read(sink.buffer(), 32768L)
                if (read < 0L) {
                    break
                }
                total += read
                sink.flush()
                // Progress in tenths; the listener is notified only when it changes
                val progress = if (length == 0L) 0 else (10 * (total.toDouble() / length)).roundToInt()
                if (progress != lastProgress) {
                    lastProgress = progress
                    progressListener?.onUploadProgress(uri, total, length)
                }
            }
        } finally {
            // Errors while closing are swallowed so they cannot replace an exception from the copy
            // loop.
            try {
                source?.close()
            } catch (e: Exception) {
            }
        }
    }


    interface ProgressListener {
        fun onUploadProgress(uri: Uri, bytes: Long, total: Long)
    }
}
