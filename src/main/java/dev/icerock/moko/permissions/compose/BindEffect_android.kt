/*
 * Composable that binds a PermissionsController to the hosting activity, rerunning when the
 * controller, lifecycle owner or context change. It throws IllegalStateException if the Compose
 * context is not a ComponentActivity, so it must be called inside one.
 */
package dev.icerock.moko.permissions.compose

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dev.icerock.moko.permissions.PermissionsController

@Composable
fun BindEffect(permissionsController: PermissionsController) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val context: Context = LocalContext.current

    // lifecycleOwner serves only as a restart key here.
    LaunchedEffect(permissionsController, lifecycleOwner, context) {
        (context as? ComponentActivity)?.let { activity ->
            permissionsController.bind(activity)
        } ?: throw IllegalStateException("$context context is not instance of ComponentActivity")
    }
}
