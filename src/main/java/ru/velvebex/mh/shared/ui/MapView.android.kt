/*
 * Hosts an osmdroid CustomMapView inside Compose and keeps it in two-way sync with a MapState. The
 * factory builds the view once, sets its tiles and controls, and adds touch and scroll listeners
 * that write the centre and the dragging flag back into the state. It then sets the first centre
 * and zoom. On each update, while the user is not dragging, the pending jump target and zoom delta
 * are applied and then cleared so each takes effect once. Any non-null group list is passed to the
 * view.
 */
package ru.velvebex.mh.shared.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.viewinterop.AndroidView
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.view.CustomMapView

@Composable
fun MapView(
        state: MapState = rememberMapState(),
        groups: List<MapGroup>? = null,
        contentPadding: PaddingValues = PaddingValues(),
        onObjectsSelected: ((Map<String, List<GeoJsonObject.Feature>>) -> Unit)? = null,
        modifier: Modifier = Modifier
) {
        AndroidView(
                factory = { context ->
                        CustomMapView(context).apply {
                                // The view keeps a reference to the same state object that the
                                // listeners below write into.
                                this.mapState = state
                                this.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // The built-in zoom buttons are hidden, so zooming happens only
                                // through multi-touch gestures or MapState.zoom.
                                this.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
                                this.setMultiTouchControls(true)
                                // Tiles come from one base URL, for zoom levels 1 to 20, as
                                // 256-pixel PNG images.
                                this.setTileSource(
                                        XYTileSource("ExampleMaps", 1, 20, 256, ".png",
                                                arrayOf<String>("https://tiles.example/v1/tile/"),
                                                "© ExampleMaps")
                                )
                                this.setTilesScaledToDpi(true)
                                val self = this
                                this.listener = object : CustomMapView.Listener {
                                        override fun onTouchCountChanged(view: CustomMapView,
                                                                         count: Int) {
                                                // When the last finger lifts, the drag ends, and the
                                                // update block may move the camera again.
                                                if (count == 0) {
                                                        state.userDragging = false
                                                }
                                        }

                                }
                                this.addMapListener(object : MapListener {
                                        override fun onScroll(e: ScrollEvent?): Boolean {
                                                // A scroll counts as a user drag only while fingers
                                                // are down; a scroll with no touch leaves the flag
                                                // unchanged.
                                                if (self.touchCount > 0) {
                                                        state.userDragging = true
                                                }
                                                // Copies the centre into the state after every
                                                // scroll, so code that reads the state sees where
                                                // the map is now.
                                                val latLng = self.mapCenter
                                                state.latitude = latLng.latitude
                                                state.longitude = latLng.longitude
                                                // Returning false leaves the event unconsumed.
                                                return false
                                        }

                                        // The centre is copied here too, so the state also matches
                                        // the map after a zoom.
                                        override fun onZoom(e: ZoomEvent?): Boolean {
                                                val latLng = self.mapCenter
                                                state.latitude = latLng.latitude
                                                state.longitude = latLng.longitude
                                                return false
                                        }
                                })
                                // The first camera position is the state's current centre at zoom
                                // level 13.
                                self.controller
                                        .setCenter(GeoPoint(state.latitude, state.longitude))
                                self.controller.setZoom(13.0)
                                // Set only when the view is created; the update block does not
                                // assign it again.
                                this.onObjectsSelected = onObjectsSelected
                        }
                },
                modifier = modifier.clipToBounds(),
                update = {
                        if (!state.userDragging) {
                                // Pending jumps and zooms wait while the user drags and are
                                // applied on a later update after the drag ends.
                                if (state.moveToLocation != null) {
                                        it.controller.setCenter(
                                                GeoPoint(
                                                        state.moveToLocation!!.latitude,
                                                        state.moveToLocation!!.longitude
                                                )
                                        )
                                        // Clearing the target makes the jump happen once.
                                        state.moveToLocation = null
                                }
                                // Example: at zoom 13.0 with a pending delta of 1.5, the map goes
                                // to 14.5 and the delta resets to 0.
                                if (state.zoomDelta != 0.0) {
                                        it.controller
                                                .zoomTo(it.zoomLevelDouble + state.zoomDelta)
                                        state.zoomDelta = 0.0
                                }
                        }
                        if (groups != null) {
                                // A null list leaves the groups the view already has.
                                it.groups = groups
                        }
                }
        )
}
