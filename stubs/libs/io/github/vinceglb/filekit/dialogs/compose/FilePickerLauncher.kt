// A stand-in for FileKit dialogs-compose's file picker launcher, written from this project's callers, with only the members they call.
package io.github.vinceglb.filekit.dialogs.compose

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.FileKitMode
import io.github.vinceglb.filekit.dialogs.FileKitType

/** Opens the system picker; the files come to the callback given to rememberFilePickerLauncher. */
class PickerResultLauncher internal constructor(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

/**
 * A launcher for the system picker: the photo picker for ImageAndVideo, the document picker
 * (limited to the extensions' MIME types) for File. onResult gets the picked files, or null when
 * the user picked nothing.
 */
@Composable
fun rememberFilePickerLauncher(
    type: FileKitType,
    mode: FileKitMode.Multiple,
    onResult: (List<PlatformFile>?) -> Unit,
): PickerResultLauncher {
    val currentOnResult by rememberUpdatedState(onResult)
    val deliver: (List<Uri>) -> Unit = { uris ->
        val limited = mode.maxItems?.let { uris.take(it) } ?: uris
        currentOnResult(limited.takeIf { it.isNotEmpty() }?.map { PlatformFile(it) })
    }
    return when (type) {
        is FileKitType.ImageAndVideo -> {
            val maxItems = mode.maxItems
            val launcher = rememberLauncherForActivityResult(
                if (maxItems != null && maxItems > 1) {
                    ActivityResultContracts.PickMultipleVisualMedia(maxItems)
                } else {
                    ActivityResultContracts.PickMultipleVisualMedia()
                }
            ) { uris -> deliver(uris) }
            remember(launcher) {
                PickerResultLauncher {
                    launcher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                    )
                }
            }
        }
        is FileKitType.File -> {
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.OpenMultipleDocuments()
            ) { uris -> deliver(uris) }
            val mimeTypes = remember(type) { mimeTypesOf(type.extensions) }
            remember(launcher, mimeTypes) { PickerResultLauncher { launcher.launch(mimeTypes) } }
        }
    }
}

private fun mimeTypesOf(extensions: List<String>?): Array<String> {
    if (extensions.isNullOrEmpty()) return arrayOf("*/*")
    val map = MimeTypeMap.getSingleton()
    val types = extensions.mapNotNull { map.getMimeTypeFromExtension(it.lowercase()) }.distinct()
    return if (types.isEmpty()) arrayOf("*/*") else types.toTypedArray()
}
