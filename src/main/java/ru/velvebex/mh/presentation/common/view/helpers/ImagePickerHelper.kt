/*
 * Starts camera capture or gallery picking for an activity or fragment host, asking for runtime
 * permissions first. A launch without permission requests it under that launch's request code.
 * onRequestPermissionsResult retries the launch when the first result is granted, so the host must
 * forward permission results here. The camera path creates a timestamped JPEG in cacheDir, keeps
 * it in photoFile and passes its FileProvider URI to the camera as the output. The host must call
 * onSaveInstanceState and pass the bundle back to the constructor so photoFile survives
 * recreation.
 */
package ru.velvebex.mh.presentation.common.view.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePickerHelper(private val parent: ImagePickerParent, savedInstanceState: Bundle?) {

    /**
     * Hides whether the host is an activity or a fragment, so the picker result reaches the right
     * host's result callback.
     */
    interface ImagePickerParent {
        val activity: Activity
        fun startActivityForResult(intent: Intent, requestCode: Int)
    }

    /**
     * For fragment hosts, permissions are requested through the fragment, so the callback arrives
     * in the fragment rather than the activity.
     */
    interface FragmentImagePickerParent : ImagePickerParent {
        val fragment: Fragment
    }

    companion object {
        private val TAG: String = ImagePickerHelper::class.java.canonicalName ?: "ImagePickerHelper"

        /**
         * These codes serve both for the activity results and for the permission requests that
         * precede each launch.
         */
        const val REQUEST_CODE_GALLERY = 1001
        const val REQUEST_CODE_CAMERA = 1002

        private val TAG_FILE_PATH: String = "${TAG}_TAG_FILE_PATH"
    }

    /**
     * The file the latest camera launch writes to. It is null before any camera launch and after a
     * restore from a bundle without a saved path.
     */
    var photoFile: File? = null

    init {
        if (savedInstanceState != null) onRestoreInstanceState(savedInstanceState)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val path = savedInstanceState.getString(TAG_FILE_PATH)
        photoFile = if (path != null) File(path) else null
    }

    fun onSaveInstanceState(outState: Bundle) {
        photoFile?.let { outState.putString(TAG_FILE_PATH, it.absolutePath) }
    }

    fun launchCamera() {
        // Returns after asking for permission; the launch resumes from onRequestPermissionsResult
        // only if permission is granted.
        if (!isCameraPermission(parent.activity)) {
            requestCameraPermissions()
            return
        }

        // Deletes the file from any earlier capture before a new one is created, so an unread
        // earlier photo is lost.
        cleanCameraFile()

        parent.startActivityForResult(
            Intent.createChooser(getCameraIntent(), null),
            REQUEST_CODE_CAMERA
        )
    }

    fun launchGallery() {
        if (!isGalleryPermission(parent.activity)) {
            requestGalleryPermissions()
            return
        }

        parent.startActivityForResult(
            Intent.createChooser(getGalleryIntent(), null),
            REQUEST_CODE_GALLERY
        )
    }

    /**
     * Only the first grant result is checked, and unknown request codes are ignored. Empty
     * results, as from a cancelled dialog, count as denied.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_GALLERY -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchGallery()
            } else {
                Toast.makeText(parent.activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show()
            }
            REQUEST_CODE_CAMERA -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else {
                Toast.makeText(parent.activity, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun requestCameraPermissions() {
        requestPermissions(REQUEST_CODE_CAMERA, *getCameraPermissionsNeeded())
    }

    private fun requestGalleryPermissions() {
        requestPermissions(REQUEST_CODE_GALLERY, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun requestPermissions(requestCode: Int, vararg permissionsNeeded: String) {
        // Only permissions still denied are requested. If none remain, the method returns without
        // a prompt, so no callback follows and nothing is launched.
        val permissionsToRequest = permissionsNeeded.filterTo(ArrayList()) {
            ContextCompat.checkSelfPermission(parent.activity, it) == PackageManager.PERMISSION_DENIED
        }

        if (permissionsToRequest.isEmpty()) return

        if (parent is FragmentImagePickerParent) {
            parent.fragment.requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
        } else {
            ActivityCompat.requestPermissions(parent.activity, permissionsToRequest.toTypedArray(), requestCode)
        }
    }

    private fun getCameraIntent(): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Building the URI creates the new capture file and stores it in photoFile as a side
            // effect.
            putExtra(MediaStore.EXTRA_OUTPUT, cameraUriForProvider())
        }
    }

    private fun applyProviderPermission(cameraIntent: Intent) {
        val activity = parent.activity
        val listOfActivity = activity.packageManager.queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in listOfActivity) {
            activity.grantUriPermission(resolveInfo.activityInfo.packageName, cameraUriForProvider(),
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    private fun cleanCameraFile() {
        photoFile?.delete()
        photoFile = null
    }

    private fun cameraFile(): File {
        // Names have one-second resolution, so two captures within the same second would share a
        // name.
        val file = File(parent.activity.cacheDir, SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".jpg")
        photoFile = file
        return file
    }

    private fun cameraUriForProvider(): Uri {
        // The authority must match a FileProvider declared for the app whose paths cover cacheDir;
        // otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(parent.activity, "ru.velvebex.mh.provider", cameraFile())
    }

    private fun getGalleryIntent(): Intent {
        // Limits the picker to images that can be opened as a stream.
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }

    private fun getCameraPermissionsNeeded(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA
        )
    }

    private fun isCameraPermission(context: Context): Boolean {
        // True only when the count of permissions not yet granted is zero, meaning every listed
        // permission is held.
        return getCameraPermissionsNeeded().count {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        } == 0
    }

    private fun isGalleryPermission(context: Context): Boolean {
        return true
    }
}
