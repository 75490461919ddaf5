// A stand-in for moko-permissions-location, written from this project's callers (the project and
// moko-geo 0.8.0's bytecode, which calls LocationPermissionKt.getLOCATION), with only the members they call.
package dev.icerock.moko.permissions.location

import android.Manifest
import android.content.Context
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

/** The location permission: Android's coarse and fine location. */
object LocationPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}

val Permission.Companion.LOCATION: LocationPermission
    get() = LocationPermission
