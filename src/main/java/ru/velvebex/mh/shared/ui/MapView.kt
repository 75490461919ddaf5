/*
 * Creates a MapState once for this place in the composition, starting at the given point and using
 * the given minimum spans.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.data.GeoJsonObject

@Composable
fun rememberMapState(startLatitude: Double = 57.76,
                     startLongitude: Double = 40.92,
                     minLatitudeSpan: Double = 0.0085,
                     minLongitudeSpan: Double = 0.0085) = remember {
        // The arguments are read only when the state is first created; later values do not change
        // the remembered state.
        MapState(startLatitude, startLongitude).also {
                it.minLatitudeSpan = minLatitudeSpan
                it.minLongitudeSpan = minLongitudeSpan
        }
}
