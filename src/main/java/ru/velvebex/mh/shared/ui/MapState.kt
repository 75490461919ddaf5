/*
 * Holds observable map camera state that Compose code and the map view share: the current centre,
 * a pending zoom change and a pending jump target.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dev.icerock.moko.geo.LatLng

class MapState(
        startLatitude: Double,
        startLongitude: Double
) {
        var userDragging by mutableStateOf(false)
        var latitude by mutableDoubleStateOf(startLatitude)
        var longitude by mutableDoubleStateOf(startLongitude)
        var zoomDelta by mutableDoubleStateOf(0.0)
        var minLatitudeSpan = 0.0085
        var minLongitudeSpan = 0.0085
        /**
         * Starts at the start point so the first update centres the map there; the view sets it
         * back to null once applied.
         */
        var moveToLocation by mutableStateOf<LatLng?>(LatLng(startLatitude, startLongitude))

        /**
         * Deltas add up until the view applies them, so two calls of 1.0 before one update zoom by
         * 2.0.
         */
        fun zoom(amount: Double) {
                zoomDelta += amount
        }
}
