/*
 * Shows an error in an alert dialog, skipped unless the fragment is resumed and has an activity.
 * For an HTTP error it uses the non-empty "message" field of the JSON error body; if that is
 * missing or unparseable, it falls back to code and reason, e.g. "404 Not Found".
 */
@file:JvmName("FragmentUtilsKt")

package ru.velvebex.mh.presentation.common.view

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import org.json.JSONObject

import retrofit2.HttpException

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError

fun Fragment.showErrorDialog(error: Throwable) {
    if (!isResumed) return
    val activity = this.activity ?: return
    val msg = if (error is HttpException) {
        (runCatching { error.response()?.errorBody()?.use { body -> JSONObject(body.string()).optString("message").takeIf { it.isNotEmpty() } } }.getOrNull()
            ?: (error.code()?.toString() + " " + error.message()))
    } else if (error is ApiError) {
        error.localizedMessage
    } else {
        error.toString()
    }
    AlertDialog.Builder(activity)
        .setTitle(R.string.msg_error_title)
        .setMessage(msg)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
