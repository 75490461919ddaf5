// A stand-in for FileKit's PlatformFile, written from this project's callers, with only the members they call.
package io.github.vinceglb.filekit

import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** A file picked or made by the app, known by its uri (a content: or a file: uri). */
class PlatformFile(internal val androidUri: Uri) {

    override fun equals(other: Any?): Boolean = other is PlatformFile && other.androidUri == androidUri

    override fun hashCode(): Int = androidUri.hashCode()

    override fun toString(): String = androidUri.toString()
}

/** The file's name: the file's own for a file: uri, else the name the content provider gives. */
val PlatformFile.name: String
    get() {
        if (androidUri.scheme == null || androidUri.scheme == "file") {
            return File(androidUri.path ?: "").name
        }
        FileKit.requireContext().contentResolver
            .query(androidUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
                }
            }
        return androidUri.lastPathSegment ?: androidUri.toString()
    }

/** The file's path for a file: uri, else the uri's text. */
val PlatformFile.path: String
    get() = if (androidUri.scheme == null || androidUri.scheme == "file") {
        androidUri.path ?: ""
    } else {
        androidUri.toString()
    }

/** The part of the name after its last dot, or "" when there is none. */
val PlatformFile.extension: String
    get() = name.substringAfterLast('.', "")

/** The size in bytes, or -1 when it cannot be told. */
fun PlatformFile.size(): Long {
    if (androidUri.scheme == null || androidUri.scheme == "file") {
        val file = File(androidUri.path ?: return -1L)
        return if (file.exists()) file.length() else -1L
    }
    val resolver = FileKit.requireContext().contentResolver
    resolver.query(androidUri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (index >= 0 && !cursor.isNull(index)) return cursor.getLong(index)
        }
    }
    return resolver.openFileDescriptor(androidUri, "r")?.use { it.statSize } ?: -1L
}
