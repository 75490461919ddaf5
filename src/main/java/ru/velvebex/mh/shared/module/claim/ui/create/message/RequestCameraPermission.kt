package ru.velvebex.mh.shared.module.claim.ui.create.message

import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.RequestCanceledException
import dev.icerock.moko.permissions.camera.CAMERA
import ru.velvebex.mh.shared.camera.CameraManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * The camera launches only once permission is granted. Any failure other than coroutine cancellation
 * is printed and swallowed, so callers receive no other exception.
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
