// A stand-in for FileKit dialogs' Android members, written from this project's callers, with only the members they call.
package io.github.vinceglb.filekit.dialogs

import android.net.Uri
import androidx.activity.ComponentActivity
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.PlatformFile

/** Lets FileKit read picked files through the activity's application. */
fun FileKit.init(activity: ComponentActivity) {
    context = activity.applicationContext
}

/** The uri by which the file is read. */
val PlatformFile.uri: Uri
    get() = androidUri
