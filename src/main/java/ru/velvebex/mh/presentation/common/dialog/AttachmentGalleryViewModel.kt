/*
 * Queries MediaStore for images and videos on an IO thread and publishes the cursor through data,
 * wrapped in a CursorWrapper that reads its current row. Loads are numbered so only the latest
 * installs its cursor, and installing one closes the previous one. It also makes timestamped temp
 * files in the app's pictures directory and FileProvider URIs for them.
 */
package ru.velvebex.mh.presentation.common.dialog

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet

import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel

class AttachmentGalleryViewModel(application: Application) : MyHouseViewModel(application) {
    /**
     * Column indexes are looked up once at construction; id, mediaType and duration then read
     * whatever row the cursor is on, so call move first.
     */
    class CursorWrapper(val cursor: Cursor) {

        val idColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
        val mediaTypeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
        val durationColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)

        val id get() = cursor.getLong(idColumnIndex)
        val mediaType get() = cursor.getInt(mediaTypeColumnIndex)
        val duration get() = cursor.getLong(durationColumnIndex)

        /**
         * Returns false when position is outside 0 until the cursor's count.
         */
        fun move(position: Int) = cursor.moveToPosition(position)
    }

    val app = application
    val resolver = application.contentResolver
    val data = MutableLiveData<CursorWrapper?>()

    // Closes the previous cursor before replacing it
    private var _data: Cursor? = null
        set(value) {
            _data?.close()
            field = value
            if (value != null) this.data.postValue(CursorWrapper(value))
        }

    var mediaFile: File? = null
    var mediaFileUri: Uri? = null

    override fun onCleared() {
        super.onCleared()
        // A load still running closes its cursor when it completes.
        loadCount++
        _data = null
    }

    /**
     * Holds MediaStore _ID values as read through CursorWrapper.id; the set ignores duplicates.
     */
    var selectedItemIds = HashSet<Long>()

    // Images and videos, newest first
    private fun queryItems()  =
        resolver.query(
            MediaStore.Files.getContentUri("external"),
                arrayOf(
                    MediaStore.Video.VideoColumns._ID,
                    MediaStore.Video.VideoColumns.DATA,
                    MediaStore.Video.VideoColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Video.VideoColumns.MIME_TYPE,
                    MediaStore.Video.VideoColumns.TITLE,
                    MediaStore.Video.VideoColumns.DURATION
                ),
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                        " OR " +
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")

    private var loadDisposable: Disposable? = null
    private var loadCount = 0

    fun loadData() {
        // Only the newest load keeps its cursor, so a slower query cannot replace a newer result.
        val load = ++loadCount
        // A null result from queryItems becomes a NullPointerException delivered as the error, so
        // no cursor is installed.
        loadDisposable = Single.fromCallable { queryItems()!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cursor: Cursor?, error: Throwable? -> cursor?.also{ if (load == loadCount) _data = it else it.close() }; error?.printStackTrace() }
    }

    init {
        loadData()
    }

    /**
     * createTempFile puts random digits between the timestamp prefix and the extension, so two
     * calls in one second get different names; extension is used verbatim, e.g. ".jpg".
     */
    fun createMediaFile(extension: String): File =
        File.createTempFile(SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()), extension,
            app.getExternalFilesDir(Environment.DIRECTORY_PICTURES))

    /**
     * getUriForFile throws IllegalArgumentException if the file lies outside the paths configured
     * for this authority.
     */
    fun createMediaFileUri(file: File): Uri =
        FileProvider.getUriForFile(app, "ru.velvebex.mh.provider", file)
}
