// A stand-in for part of moko-permissions-compose, written from this project's callers, with only the members they call.
package dev.icerock.moko.permissions.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.permissions.PermissionsController

/** Makes permission controllers for the application. */
fun interface PermissionsControllerFactory {
    fun createPermissionsController(): PermissionsController
}

@Composable
fun rememberPermissionsControllerFactory(): PermissionsControllerFactory {
    val applicationContext: Context = LocalContext.current.applicationContext
    return remember(applicationContext) {
        PermissionsControllerFactory { PermissionsController(applicationContext) }
    }
}
