/*
 * Uploads one local file as an HTTP request body and reports upload progress through the task
 * context. The factory must set client before execute runs, and the parameters are read under the
 * keys that UploadFileTaskFactory.request fills: file URL, request URL, an optional method and a
 * flat header array. A 200 response returns its body text under "body"; any other status throws an
 * exception carrying that status.
 */
package ru.velvebex.mh.shared.task

import io.ktor.client.HttpClient
import io.ktor.client.content.LocalFileContent
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.File
import java.net.URI

class UploadFileTask  : Task {

    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var client: HttpClient

    companion object {
        const val PROGRESS_LENGTH = "length"
        const val PROGRESS_SENT = "sent"
    }

    override suspend fun execute(parameters: Map<String, Any?>, context: TaskContext): Map<String, Any?> {
        // A missing or non-string value fails here with IllegalStateException.
        val fileUrl = parameters[UploadFileTaskFactory.PARAM_FILE_URL] as? String ?: error("Required value was null.")
        val requestUrl = parameters[UploadFileTaskFactory.PARAM_REQUEST_URL] as? String ?: error("Required value was null.")
        val builder = HttpRequestBuilder().apply {
            url(requestUrl)
            // A missing or non-string method keeps the builder's default, GET.
            parameters[UploadFileTaskFactory.PARAM_METHOD].let {
                if (it is String) method = HttpMethod.parse(it)
            }
            // Headers are stored as a flat array of alternating names and values
            (parameters[UploadFileTaskFactory.PARAM_HEADERS] as? Array<String>)?.let { array ->
                var key: String? = null
                // For [A, 1, B, 2] this adds A: 1 and B: 2; a trailing name without a value is
                // dropped.
                for (index in array.indices) {
                    if (key != null) {
                        header(key, array[index])
                        key = null
                    } else {
                        key = array[index]
                    }
                }
            }
            // The file url is a file: URI. The file is streamed, and a Content-Type given in the headers wins.
            setBody(LocalFileContent(File(URI(fileUrl)), contentType() ?: ContentType.Application.OctetStream))
            onUpload(UploadProgressListener(context))
        }
        val statement = HttpStatement(builder,client)
        val response = statement.execute()
        val text = response.bodyAsText()
        // Only exactly 200 succeeds, so 201 or 204 also throw.
        if (response.status == HttpStatusCode.OK) {
            return mapOf("body" to text)
        }
        else{
            throw Exception(response.status.toString())
        }
    }

}
