/*
 * Gathers the display name, byte size and media type of a file chosen for upload, either from a
 * plain File or from a Uri. For content Uris the values come from a content resolver query, with
 * fallbacks. FileProgressRequestBody reports these values as its content type and length.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class FileMetadata(val name: String, val size: Long, val type: MediaType) {

    companion object {

        private val defaultType = "application/octet-stream".toMediaTypeOrNull()!!

        fun fromFile(file: File): FileMetadata {
            // The extension is taken from the name; unknown extensions fall back to octet-stream.
            val ext = MimeTypeMap.getFileExtensionFromUrl(file.name)
            return FileMetadata(
                    file.name,
                    file.length(),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)?.toMediaTypeOrNull() ?: defaultType
            )
        }

        fun fromUri(uri: Uri, context: Context): FileMetadata {
            // file: Uris skip the resolver and read the file directly.
            if (uri.scheme == "file")
                return fromFile(File(uri.path))

            var name: String? = null
            var size: Long = -1

            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            // A null cursor leaves name null and size -1; use closes the cursor afterwards.
            cursor?.use {
                // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
                // "if there's anything to look at, look at it" conditionals.
                val nameColumn = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeColumn = it.getColumnIndex(OpenableColumns.SIZE)
                // Either column missing or zero rows resets name and size to the unknown values.
                if (sizeColumn >= 0 && nameColumn >= 0 && it.moveToFirst()) {
                    // A null display name falls back to the Uri's last path segment.
                    name = it.getString(nameColumn) ?: uri.lastPathSegment
                    size = it.getLong(sizeColumn)
                } else {
                    name = null
                    size = -1
                }
            }
            var type: MediaType
            val mimeType = context.contentResolver.getType(uri)
            type = mimeType?.toMediaTypeOrNull() ?: defaultType

            // Size stays -1 when unknown, while the name always gets a non-null fallback.
            return FileMetadata(name ?: "No name", size, type)
        }
    }
}
