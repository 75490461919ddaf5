/*
 * Abstract base for a set of map items drawn as one osmdroid overlay on a MapViewHelper's MapView.
 * showOverlay builds the overlay through createOverlay only on first need, then adds it to the
 * view and sets visible. removeOverlay takes it off the map but keeps it for reuse, while
 * rebuildOverlay discards it. Calls do nothing until onAttach has supplied a helper.
 */
package ru.velvebex.mh.presentation.modules.map

import android.graphics.Bitmap
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

abstract class MapGroup {

    protected var mapHelper: MapViewHelper? = null
    /**
     * True only while the overlay is in the helper's view; both show and remove check it, so
     * repeated calls are no-ops.
     */
    protected var visible = false
    protected var overlay: Overlay? = null
    protected val pinImages = HashMap<String, Bitmap>()

    abstract fun createOverlay(mapView: MapView): Overlay
    abstract fun getBoundingBox(): BoundingBox?

    fun onAttach(mapHelper: MapViewHelper) {
        this.mapHelper = mapHelper
    }

    fun onDetach() {
        removeOverlay()
        mapHelper = null
    }

    fun rebuildOverlay() {
        val wasVisible = visible
        removeOverlay()
        // Dropping the cached overlay makes the next showOverlay call createOverlay again, so the
        // group picks up changed data.
        overlay = null
        if (wasVisible) showOverlay()
    }

    fun removeOverlay() {
        mapHelper?.also { helper ->
            if (visible) {
                overlay?.also {
                    helper.view.overlays.remove(it)
                    helper.view.invalidate()
                }
                visible = false
            }
        }
    }

    fun showOverlay() {
        mapHelper?.also { it ->
            if (!visible) {
                if (overlay == null) overlay = createOverlay(it.view)

                overlay?.also { o ->
                    it.view.overlays.add(o)
                    it.view.invalidate()
                }
                visible = true
            }
        }
    }
}
