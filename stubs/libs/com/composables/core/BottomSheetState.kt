// A stand-in for Composables core's BottomSheetState, written from this project's callers, with only the members they call.
package com.composables.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import kotlin.math.abs

/**
 * Where a sheet rests and where it is heading. offset is the visible height of the sheet in
 * pixels (0 while it is hidden or not yet measured); it follows the current detent while idle and
 * the animation or the finger otherwise.
 */
@Stable
class BottomSheetState internal constructor(
    initialDetent: SheetDetent,
    internal val detents: List<SheetDetent>,
) {
    var currentDetent: SheetDetent by mutableStateOf(initialDetent)
        private set

    var targetDetent: SheetDetent by mutableStateOf(initialDetent)
        private set

    val isIdle: Boolean
        get() = !dragging && !animating

    val offset: Float
        get() = when {
            dragging -> dragOffset
            animating -> animatable.value
            else -> heightOf(currentDetent)
        }

    /** Recomputes the detent heights, for detents whose heights depend on changing values. */
    fun invalidateDetents() {
        invalidations++
    }

    /** Animates the sheet to detent; returns once it rests there. */
    suspend fun animateTo(detent: SheetDetent) {
        targetDetent = detent
        if (!isMeasured) {
            // Nothing is laid out yet: the sheet will appear at the detent when it is measured.
            currentDetent = detent
            return
        }
        runAnimation(detent, from = offset, velocity = 0f)
    }

    /** Moves the sheet to detent at once. */
    suspend fun snapTo(detent: SheetDetent) {
        animationRun++
        animating = false
        dragging = false
        animatable.stop()
        targetDetent = detent
        currentDetent = detent
    }

    // ---- what the sheet layout uses ----

    private val animatable = Animatable(0f)
    private var animating by mutableStateOf(false)
    private var animationRun = 0
    private var dragging by mutableStateOf(false)
    private var dragOffset by mutableFloatStateOf(0f)
    private var invalidations by mutableIntStateOf(0)

    internal var density: Density? by mutableStateOf(null)
    internal var containerHeight by mutableFloatStateOf(-1f)
    internal var sheetHeight by mutableFloatStateOf(-1f)

    private val isMeasured: Boolean
        get() = density != null && containerHeight >= 0f && sheetHeight >= 0f

    /** The visible height of the sheet at detent, in pixels. */
    internal fun heightOf(detent: SheetDetent): Float {
        invalidations
        val density = density ?: return 0f
        if (containerHeight < 0f || sheetHeight < 0f) return 0f
        val height = with(density) {
            detent.calculateDetentHeight(containerHeight.toDp(), sheetHeight.toDp()).toPx()
        }
        return height.coerceIn(0f, minOf(sheetHeight, containerHeight))
    }

    /** Whether any of the sheet is, or is about to be, on screen. */
    internal val isShowing: Boolean
        get() = currentDetent != SheetDetent.Hidden || targetDetent != SheetDetent.Hidden || !isIdle

    internal suspend fun stopForDrag() {
        if (!dragging) {
            dragOffset = offset
            dragging = true
        }
        animationRun++
        animating = false
        animatable.stop()
    }

    /** Moves the sheet by a finger's vertical delta; returns the part of the delta used. */
    internal fun dragBy(deltaY: Float): Float {
        if (!dragging) {
            dragOffset = offset
            dragging = true
        }
        val heights = detents.map { heightOf(it) }
        val min = heights.minOrNull() ?: 0f
        val max = heights.maxOrNull() ?: 0f
        val old = dragOffset
        dragOffset = (old - deltaY).coerceIn(min, max)
        return old - dragOffset
    }

    internal val isDragging: Boolean
        get() = dragging

    /** Ends a drag: the sheet goes to the detent the fling points to, or else to the nearest one. */
    internal suspend fun settle(velocityY: Float) {
        if (!dragging) return
        val from = dragOffset
        val sorted = detents.sortedBy { heightOf(it) }
        if (sorted.isEmpty()) return
        val flingThreshold = (density?.density ?: 1f) * 400f
        val target = when {
            velocityY < -flingThreshold -> sorted.firstOrNull { heightOf(it) > from + 1f } ?: sorted.last()
            velocityY > flingThreshold -> sorted.lastOrNull { heightOf(it) < from - 1f } ?: sorted.first()
            else -> sorted.minByOrNull { abs(heightOf(it) - from) }!!
        }
        targetDetent = target
        runAnimation(target, from, -velocityY)
    }

    private suspend fun runAnimation(detent: SheetDetent, from: Float, velocity: Float) {
        val run = ++animationRun
        animating = true
        dragging = false
        var completed = false
        try {
            animatable.snapTo(from)
            animatable.animateTo(
                targetValue = heightOf(detent),
                animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                initialVelocity = velocity,
            )
            completed = true
        } finally {
            if (run == animationRun) {
                animating = false
                if (completed) currentDetent = detent else targetDetent = currentDetent
            }
        }
    }
}

/** A BottomSheetState that starts at initialDetent and rests at one of detents. */
@Composable
fun rememberBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded),
): BottomSheetState = remember { BottomSheetState(initialDetent, detents) }
