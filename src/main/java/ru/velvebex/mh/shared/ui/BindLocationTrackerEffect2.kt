/*
 * Binds a moko-geo LocationTracker to the hosting ComponentActivity from Compose, finding that
 * activity by unwrapping the Context chain.
 */
package ru.velvebex.mh.shared.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.geo.LocationTracker

@Composable
fun BindLocationTrackerEffect2(locationTracker: LocationTracker) {
    val context = LocalContext.current

    val activity = context.findActivity()

    // Without a ComponentActivity, nothing is bound.
    if (activity is ComponentActivity) {
        // Keyed on activity, so binding reruns only when the instance changes.
        LaunchedEffect(activity) { locationTracker.bind(activity = activity) }
    }
}

fun Context.findActivity(): Activity? {
    var ctx = this
    // Follows baseContext links until an Activity appears; returns null once a non-wrapper context
    // ends the chain.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
