/*
 * Takes a photo with the system camera and hands it to the caller as a PlatformFile.
 * rememberCameraManager builds the activity-result launcher and a CameraManager whose launch()
 * creates a cache-dir JPEG, stores its FileProvider URI in shared remembered state, then starts
 * the camera. The result callback reads that same state, so the URI must be set before the
 * launcher runs.
 */
package ru.velvebex.mh.shared.camera

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import io.github.vinceglb.filekit.PlatformFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraManager(private val onLaunch: () -> Unit) {
    fun launch() = onLaunch()
}

@Composable
fun rememberCameraManager(onResult: (PlatformFile) -> Unit): CameraManager {
    val context = LocalContext.current
    // Holds the URI of the most recent launch, written by onLaunch and read by the result
    // callback.
    val uri = remember { mutableStateOf(Uri.EMPTY) }

    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) {
        // The flag is true only when the camera saved the picture, so a cancelled capture reports
        // nothing.
        if (it) onResult(PlatformFile(uri.value))
    }

    // With no keys, the same manager survives recompositions and keeps the context and launcher
    // from its first composition.
    return remember {
        CameraManager(
            onLaunch = {
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                )
                val file = File(context.cacheDir, "$timestamp.jpg")
                uri.value = FileProvider.getUriForFile(
                    context,
                    context.applicationInfo.packageName + ".provider",
                    file
                )
                cameraLauncher.launch(uri.value)
            })
    }
}
