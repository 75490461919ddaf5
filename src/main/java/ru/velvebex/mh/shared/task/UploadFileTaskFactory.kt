/*
 * Builds upload-file requests and tasks: request packs the file URL, target URL, method and
 * headers into the builder's parameters under the keys UploadFileTask reads, and create gives each
 * new task the HttpClient injected through Koin.
 */
package ru.velvebex.mh.shared.task

import io.ktor.client.HttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.velvebex.mh.shared.task.data.TaskRequest

/**
 * Фабрика задач загрузки одного файла.
 */
class UploadFileTaskFactory : SimpleTaskFactory(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use.
     */
    private val client: HttpClient by inject()

    companion object {

        const val PARAM_FILE_URL = "file_url"
        const val PARAM_METHOD = "method"
        const val PARAM_HEADERS = "headers"
        const val PARAM_REQUEST_URL = "request_url"
    }

    fun request(fileUrl: String, requestUrl: String, method: String, headers: Map<String, String>): TaskRequest.Builder {
        return super.request().apply {
            parameters.putAll(
                mapOf(
                    PARAM_FILE_URL to fileUrl,
                    PARAM_REQUEST_URL to requestUrl,
                    PARAM_METHOD to method,
                    PARAM_HEADERS to headers.entries.fold(mutableListOf<String>()) { accum, entry ->
                        accum.addAll(listOf(entry.key, entry.value))
                        accum
                    }.toTypedArray()
                )
            )
        }
    }

    override fun create(request: TaskRequest): Task {
        // The request is not used here; the task gets the app's HttpClient.
        return UploadFileTask().also { it.client = client }
    }
}
