/*
 * Downloads a URL into a directory with OkHttp and publishes the outcome as Either. A failure is
 * posted as Left and the saved file plus its Content-Type as Right. Only one call is tracked, so
 * starting a download cancels the previous one. The file name comes from the final URL's last path
 * segment, is replaced by a Content-Disposition attachment filename when one is present, and falls
 * back to a timestamp plus an extension guessed from the MIME type.
 */
package ru.velvebex.mh.presentation.modules.business.data

import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.claimsmodern.Either
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError

class DownloadFileLiveData(
    val client: OkHttpClient,
    val preferences: SharedPrefService,
) : MutableLiveData<Either<Throwable, DownloadFileLiveData.Result>>() {

    class Result(
        val file: File,
        val mimeType: String?,
    )

    private var call: Call? = null

    fun downloadFile(url: String, directory: File) {
        // OkHttp reports a cancelled call through onFailure, so observers can receive that earlier
        // call's IOException before the new result.
        call?.cancel()

        // A URL that cannot be parsed throws here on the caller's thread, and no request is made.
        val httpUrl = checkNotNull(url.toHttpUrlOrNull())
        val requestBuilder = Request.Builder()
            .url(httpUrl)
        // Only URLs containing this base string get the bearer token. Other hosts are requested
        // without Authorization.
        if (url.contains("https://api.homeservice.example"))
            requestBuilder.header("Authorization", preferences.tokenBearer)

        call = client.newCall(requestBuilder.build())
            .also { call ->
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // OkHttp runs callbacks on its own threads, so postValue is required
                        // rather than setting value.
                        postValue(Either.Left(e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Any status other than exactly 200, even another 2xx, is reported as an
                        // ApiError and the body is not read.
                        if (response.code != 200) {
                            val error = ApiError(response.code, response.message)
                            postValue(Either.Left(error))
                            return
                        }

                        // response.request is the request after redirects, so the name comes from
                        // the final URL. A URL ending in '/' gives an empty segment that baseName
                        // turns into null.
                        var filename: String? = response.request.url.pathSegments.lastOrNull()

                        // The bare part is the disposition type, "key=value" parts are its parameters
                        val contentDisposition = response.header("Content-Disposition")
                        if (contentDisposition != null) {
                            // For example, `attachment; filename="a.pdf"` gives the type
                            // "attachment" and params filename=a.pdf.
                            val parts = contentDisposition.split(';').map { it.trim() }
                            val params = HashMap<String, String>()
                            var dispositionType: String? = null
                            for (part in parts) {
                                val values = part.split('=')
                                if (values.size == 1) {
                                    dispositionType = part
                                    continue
                                }
                                if (values.size > 1) {
                                    params[values[0]] = values[1].trim('"')
                                }
                            }
                            // For any other disposition type, such as inline, the name from the
                            // URL is kept.
                            if (dispositionType == "attachment") {
                                params["filename"]?.let { filename = it }
                            }
                        }

                        // Removes any path so the file is created directly inside directory. For
                        // example, "x/../y\\r.txt" becomes "r.txt".
                        filename = filename?.let { baseName(it) }

                        val mimeType = response.header("Content-Type")
                        if (filename == null) {
                            val mimeTypeMap = MimeTypeMap.getSingleton()
                            val ext = mimeType?.let { mimeTypeMap.getExtensionFromMimeType(it) } ?: "bin"
                            filename = "${System.currentTimeMillis()}.$ext"
                        }

                        // An existing file with the same name is overwritten, because sink()
                        // truncates by default.
                        val file = File(directory, checkNotNull(filename))
                        try {
                            file.parentFile?.mkdirs()
                            // A missing body throws inside the try, so it ends up as a Left like
                            // any write error.
                            checkNotNull(response.body).use { body ->
                                file.sink().buffer().use {
                                    it.writeAll(body.source())
                                }
                                // Posted only after the sink is closed, so observers get a fully
                                // written file.
                                postValue(Either.Right(Result(file, mimeType)))
                            }
                        } catch (e: Exception) {
                            // Removes whatever was written so a failure leaves no partial file.
                            file.delete()
                            postValue(Either.Left(e))
                        }
                    }
                })
            }
    }

    private fun baseName(name: String): String? {
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return base.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    }
}
