package ru.velvebex.mh.shared.module.claim.ui.create.message

import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.RequestCanceledException
import dev.icerock.moko.permissions.camera.CAMERA
import ru.velvebex.mh.shared.camera.CameraManager

/**
 * The camera launches only once permission is granted. Any failure is printed and swallowed, so
 * callers never receive an exception.
 */
suspend fun requestCameraPermission(
    provider: PermissionsController,
    cameraManager: CameraManager
) {
    try {
        provider.providePermission(Permission.CAMERA)
        cameraManager.launch()
    } catch (deniedAlways: DeniedException) {
        deniedAlways.printStackTrace()
    } catch (canceled: RequestCanceledException) {
        canceled.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
