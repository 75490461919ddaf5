// A stand-in for Composables core's ScrollArea, written from this project's callers, with only the members they call.
package com.composables.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** The scroll position that a scroll area's scrollbars show. */
@Stable
class ScrollAreaState internal constructor(internal val scrollState: ScrollState)

@Composable
fun rememberScrollAreaState(scrollState: ScrollState): ScrollAreaState =
    remember(scrollState) { ScrollAreaState(scrollState) }

/** The receiver of a scroll area's content: a box that also knows the scroll state. */
@Stable
class ScrollAreaScope internal constructor(
    boxScope: BoxScope,
    internal val state: ScrollAreaState,
) : BoxScope by boxScope

/** A box around scrolling content, in which scrollbars for state can be placed. */
@Composable
fun ScrollArea(
    state: ScrollAreaState,
    modifier: Modifier = Modifier,
    content: @Composable ScrollAreaScope.() -> Unit,
) {
    Box(modifier) {
        val scope = remember(this, state) { ScrollAreaScope(this, state) }
        scope.content()
    }
}

/** The receiver of a scrollbar's thumb. */
@Stable
class ScrollbarScope internal constructor(internal val scrollState: ScrollState)

/** A horizontal track, sized by modifier, in which thumb shows the visible part of the content. */
@Composable
fun ScrollAreaScope.HorizontalScrollbar(
    modifier: Modifier = Modifier,
    thumb: @Composable ScrollbarScope.() -> Unit,
) {
    val scrollState = state.scrollState
    Box(modifier) {
        val scope = remember(scrollState) { ScrollbarScope(scrollState) }
        scope.thumb()
    }
}

/**
 * The thumb: as long as the track times the visible share of the content, placed along the track
 * as far as the content is scrolled. Dragging it scrolls the content. modifier sets its look.
 */
@Composable
fun ScrollbarScope.Thumb(modifier: Modifier = Modifier) {
    val scrollState = scrollState
    val trackLength = remember { intArrayOf(0, 0) }
    val dragState = rememberDraggableState { delta ->
        val free = trackLength[0] - trackLength[1]
        if (free > 0) scrollState.dispatchRawDelta(delta * scrollState.maxValue / free)
    }
    Box(
        Modifier
            .layout { measurable, constraints ->
                val track = constraints.maxWidth
                val viewport = scrollState.viewportSize
                val max = scrollState.maxValue
                val minLength = 16.dp.roundToPx().coerceAtMost(track)
                val length = if (max <= 0 || viewport + max <= 0) {
                    track
                } else {
                    (track.toLong() * viewport / (viewport + max)).toInt().coerceIn(minLength, track)
                }
                val placeable = measurable.measure(
                    if (constraints.hasBoundedHeight) {
                        Constraints.fixed(length, constraints.maxHeight)
                    } else {
                        Constraints(minWidth = length, maxWidth = length)
                    }
                )
                trackLength[0] = track
                trackLength[1] = length
                layout(track, placeable.height) {
                    val x = if (max <= 0) 0 else ((track - length).toLong() * scrollState.value / max).toInt()
                    placeable.place(x, 0)
                }
            }
            .draggable(dragState, Orientation.Horizontal)
            .then(modifier)
    )
}
