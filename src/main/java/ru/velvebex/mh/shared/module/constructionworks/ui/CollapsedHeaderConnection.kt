package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Scroll state for a collapsing header.
 *
 * [headerOffset] stays between 0 (header fully expanded) and -[tabsRowHeight] (header fully
 * collapsed). Vertical scroll deltas move the offset without consuming any of the scroll.
 */
internal class CollapsedHeaderConnection : NestedScrollConnection {
    var tabsRowHeight by mutableIntStateOf(0)
    var filterRowHeight by mutableIntStateOf(0)
    var headerOffset by mutableFloatStateOf(0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // An upward drag gives a negative y and collapses the header. For example, offset -10, y
        // -50 and height 40 give -40. While the height is 0, the offset stays at 0.
        headerOffset = (headerOffset + available.y).coerceIn(-tabsRowHeight.toFloat(), 0f)
        // Returning zero leaves the whole delta for the scrolling child.
        return Offset.Zero
    }
}
