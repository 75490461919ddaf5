// A stand-in for moko-geo-compose, written from this project's callers, with only the members they call.
package dev.icerock.moko.geo.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.location.Priority
import dev.icerock.moko.geo.LocationTracker
import dev.icerock.moko.permissions.PermissionsController

/** How precise the tracked locations are. */
enum class LocationTrackerAccuracy(internal val priority: Int) {
    Best(Priority.PRIORITY_HIGH_ACCURACY),
}

/** Makes location trackers, each with its own permission controller. */
class LocationTrackerFactory internal constructor(
    private val applicationContext: Context,
    private val accuracy: LocationTrackerAccuracy,
) {
    fun createLocationTracker(): LocationTracker = LocationTracker(
        permissionsController = PermissionsController(applicationContext),
        priority = accuracy.priority,
    )
}

@Composable
fun rememberLocationTrackerFactory(accuracy: LocationTrackerAccuracy): LocationTrackerFactory {
    val applicationContext: Context = LocalContext.current.applicationContext
    return remember(applicationContext, accuracy) { LocationTrackerFactory(applicationContext, accuracy) }
}
