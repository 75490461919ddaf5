/*
 * Opens the phone dialer or a browser for a given number or URL. Null or empty input is logged and
 * ignored instead of starting anything.
 */
package ru.velvebex.mh.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

object IntentUtils {
    var TAG = "IntentUtils"

    fun showDial(context: Context, phone: String?) {
        if(phone.isNullOrEmpty()) {
            Log.e(TAG, "showDial: null or empty phome")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only fills in the number; the user still has to place the call.
            data = Uri.parse("tel:${phone}")
        }
        startIntentSafely(context, intent)
    }

    fun showBrowser(context: Context, url: String?) {
        if(url.isNullOrEmpty()) {
            Log.e(TAG, "showBrowser: null or empty url")
            return
        }
        val uri = Uri.parse(url)
        showBrowser(context, uri)
    }
    private fun showBrowser(context: Context, uri: Uri?) {
        if(null == uri) {
            Log.e(TAG, "showBrowser: null or empty uri")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startIntentSafely(context, intent)
    }
    /**
     * Any exception from startActivity, such as no app handling the intent, is printed and not
     * rethrown, so callers never see a failure.
     */
    private fun startIntentSafely(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
