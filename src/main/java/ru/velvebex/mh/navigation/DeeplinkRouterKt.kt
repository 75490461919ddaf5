/*
 * Opens a deep link with an ACTION_VIEW intent, either through a chooser or bound to this app's
 * own activity; the path overload first prefixes the path with a fixed https host.
 */
@file:JvmName("DeeplinkRouterKt")

package ru.velvebex.mh.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun navigateTo(path: String, external: Boolean, context: Context) {
    val deeplink = Uri.parse("https://app.example$path")
    navigateTo(deeplink, external, context)
}

fun navigateTo(uri: Uri, external: Boolean, context: Context) {
    try {
        var intent = Intent(Intent.ACTION_VIEW, uri)

        if (external) {
            intent = Intent.createChooser(intent, null)
        } else {
            // If the link resolves to an activity in this package, the intent is pinned to it, and
            // the flags clear activities above an existing instance and reuse it instead of
            // stacking a copy.
            val resolveInfo = context.packageManager.resolveActivity(intent, 0)
            if (resolveInfo != null && resolveInfo.activityInfo.packageName == context.packageName) {
                val activityInfo = resolveInfo.activityInfo
                intent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        context.startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(context, e.localizedMessage, Toast.LENGTH_LONG).show()
    }
}
