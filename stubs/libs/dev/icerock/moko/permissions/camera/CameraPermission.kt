// A stand-in for moko-permissions-camera, written from this project's callers, with only the members they call.
package dev.icerock.moko.permissions.camera

import android.Manifest
import android.content.Context
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

/** The camera permission: Android's CAMERA. */
object CameraPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> = listOf(Manifest.permission.CAMERA)
    }
}

val Permission.Companion.CAMERA: Permission
    get() = CameraPermission
