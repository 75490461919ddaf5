/*
 * Fades a toolbar background in or out as a RecyclerView scrolls, based on the first item's top
 * position on screen.
 */
package ru.velvebex.mh.dgtwin.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Меняет прозрачность фона toolbar в зависимости от прокрутки списка
 */
class ToolbarFadeScrollListener(
    val toolbarBackgroundView: View,
    val scrollOffset: Int = (24f * toolbarBackgroundView.resources.displayMetrics.density).roundToInt()
) : RecyclerView.OnScrollListener() {

    /**
     * Starts from the view's current alpha; the setter animates only on a change, so repeated
     * scroll events don't restart the fade.
     */
    private var toolbarTransparent: Boolean = toolbarBackgroundView.alpha == 0f
        set(value) {
            if (value != field) {
                field = value
                updateToolbarTransparency()
            }
        }

    private fun updateToolbarTransparency() {
        toolbarBackgroundView.animate().alpha(if (toolbarTransparent) 0f else 1f)
    }

    /**
     * Reused for getLocationOnScreen, so no array is allocated on each call.
     */
    private val tempRect = IntArray(2)

    /**
     * Only LinearLayoutManager is handled; other managers leave the state unchanged. With
     * scrollOffset 48 (24dp at density 2), a top of -30 keeps the toolbar transparent and -60
     * makes it opaque. An empty list or any first position other than 0 makes it opaque.
     */
    fun update(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return

        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePos == 0) {
            val firstView = layoutManager.findViewByPosition(firstVisiblePos)
            if (firstView != null) {
                firstView.getLocationOnScreen(tempRect)
                val top = tempRect[1]
                toolbarTransparent = top > -this.scrollOffset
            } else {
                toolbarTransparent = false
            }
        } else {
            toolbarTransparent = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        update(recyclerView)
    }
}
