// A stand-in for Composables core's BottomSheet, written from this project's callers, with only the members they call.
package com.composables.core

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/** The receiver of a sheet's content. */
@Stable
class BottomSheetScope internal constructor(internal val state: BottomSheetState)

/**
 * A sheet that rises from the bottom of the space it is given and rests at the state's detents.
 * It can be dragged, by the sheet itself or by scrolling content at its ends. modifier, then
 * shape and backgroundColor, apply to the sheet; visible = false keeps the state but draws
 * nothing.
 */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = LocalContentColor.current,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    SheetLayout(
        state = state,
        modifier = modifier,
        visible = visible,
        draggable = true,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        content = content,
    )
}

/** A handle shown on the sheet; it takes its look from modifier. */
@Composable
fun BottomSheetScope.DragIndication(modifier: Modifier = Modifier) {
    Box(modifier)
}

/**
 * Fills the space it is given (the container) and places the sheet, measured up to the
 * container's height, so that offset pixels of it show above the container's bottom edge.
 */
@Composable
internal fun SheetLayout(
    state: BottomSheetState,
    modifier: Modifier,
    visible: Boolean,
    draggable: Boolean,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    val density = LocalDensity.current
    SideEffect { state.density = density }
    val scope = remember(state) { BottomSheetScope(state) }
    val dragState = rememberDraggableState { delta -> state.dragBy(delta) }
    val nestedScroll = remember(state, draggable) { SheetNestedScroll(state, draggable) }

    Layout(
        content = {
            Box(
                modifier
                    .clip(shape)
                    .then(if (backgroundColor.isSpecified) Modifier.background(backgroundColor, shape) else Modifier)
                    // The sheet takes the touches that land on it, so nothing behind it reacts.
                    .pointerInput(Unit) {
                        awaitEachGesture { awaitFirstDown(requireUnconsumed = false).consume() }
                    }
                    .nestedScroll(nestedScroll)
                    .draggable(
                        state = dragState,
                        orientation = Orientation.Vertical,
                        enabled = draggable,
                        onDragStarted = { state.stopForDrag() },
                        onDragStopped = { velocity -> state.settle(velocity) },
                    )
            ) {
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    scope.content()
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
    ) { measurables, constraints ->
        val sheet = measurables.first().measure(
            Constraints(
                maxWidth = constraints.maxWidth,
                maxHeight = constraints.maxHeight,
            )
        )
        val containerHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else sheet.height
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else sheet.width
        state.containerHeight = containerHeight.toFloat()
        state.sheetHeight = sheet.height.toFloat()
        layout(width, containerHeight) {
            if (visible) {
                val y = containerHeight - state.offset.roundToInt()
                sheet.place((width - sheet.width) / 2, y)
            }
        }
    }
}

/**
 * Lets scrolling content inside the sheet move the sheet: a scroll up first raises the sheet to
 * its highest detent, and a scroll down that the content cannot take lowers it.
 */
private class SheetNestedScroll(
    private val state: BottomSheetState,
    private val enabled: Boolean,
) : NestedScrollConnection {

    private val highest: Float
        get() = state.detents.maxOfOrNull { state.heightOf(it) } ?: 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled || source != NestedScrollSource.UserInput) return Offset.Zero
        if (available.y < 0f && state.offset < highest) {
            return Offset(0f, state.dragBy(available.y))
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled || source != NestedScrollSource.UserInput) return Offset.Zero
        if (available.y > 0f) {
            return Offset(0f, state.dragBy(available.y))
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.isDragging) return Velocity.Zero
        state.settle(available.y)
        return available
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (state.isDragging) state.settle(available.y)
        return Velocity.Zero
    }
}
