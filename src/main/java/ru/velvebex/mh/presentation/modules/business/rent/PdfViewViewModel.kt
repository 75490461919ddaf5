/*
 * Holds the download state for one PDF URL and copies the downloaded file to a document chosen by
 * the user. Assigning fileUrl starts DownloadFileLiveData into the app cache directory. saveFile
 * later takes that LiveData's successful result and streams it through the content resolver.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application
import android.net.Uri
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okio.buffer
import okio.sink
import okio.source
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.network.BackendUrlInterceptor
import ru.velvebex.mh.presentation.modules.business.data.DownloadFileLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.Either
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel

class PdfViewViewModel(application: Application) : MyHouseViewModel(application) {

    val cacheDirectory = application.cacheDir

    /**
     * Assigning the same URL again is ignored, and null never starts a download, while each new
     * non-null URL starts another download.
     */
    var fileUrl: String? = null
        set(v) {
            if (v != field) {
                field = v
                if (v != null) {
                    downloadFile.downloadFile(v, cacheDirectory)
                }
            }
        }

    val httpClient = OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor()).build()
    val downloadFile = DownloadFileLiveData(httpClient, root.preferences)

    fun saveFile(targetUri: Uri): Single<Long> {
        val file = (downloadFile.value as? Either.Right<DownloadFileLiveData.Result>)?.value?.file
        return if (file != null) {
            val contentResolver = getApplication<AppDelegate>().contentResolver
            // The copy runs on the io scheduler and emits the byte count that writeAll returns,
            // and use closes both streams even when the write fails.
            return Single.just(file to targetUri)
                .subscribeOn(Schedulers.io())
                .map {
                    // openOutputStream can return null, and this turns that case into an error of
                    // the Single.
                    val fileOutputStream = contentResolver.openOutputStream(it.second)
                        ?: throw IllegalArgumentException("Failed to open output stream")
                    fileOutputStream.sink().buffer().use { outputBuffer ->
                        it.first.source().use { inputStream ->
                            outputBuffer.writeAll(inputStream)
                        }
                    }
                }
        } else Single.error(IllegalArgumentException("no file to read"))
    }
}
