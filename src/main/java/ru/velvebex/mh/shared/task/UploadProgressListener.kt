/*
 * Forwards upload progress to the task context as a map of bytes sent so far.
 */
package ru.velvebex.mh.shared.task

import io.ktor.client.content.ProgressListener

class UploadProgressListener(private val context: TaskContext) : ProgressListener {

    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        context.reportProgress(
            mutableMapOf<String, Any?>().apply {
                set(UploadFileTask.PROGRESS_SENT, bytesSentTotal)
                // The length key is added only when the total is known.
                contentLength?.let { set(UploadFileTask.PROGRESS_LENGTH, it) }
            }
        )
    }
}
