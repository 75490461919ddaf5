/*
 * Shows a stack of screens in which the top screen can be swiped right to reveal the one below,
 * which slides in with a parallax offset and a fading dark overlay. StackView keeps its own index
 * into state.screens and a horizontal anchored drag state whose End anchor is the measured width.
 * When a drag settles at End, the index drops by one and the drag snaps back to Start, so the
 * lower screen becomes the top. A bottom button animates the drag to the opposite anchor, and the
 * preview builds a three-image stack.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_love_letter
import ru.velvebex.mh.shared.resources.img_robot
import ru.velvebex.mh.shared.resources.img_undraw_map

import kotlin.math.roundToInt

@Composable
fun StackView(
    state: StackState,
    modifier: Modifier = Modifier
) {

    val scope = rememberCoroutineScope()

    val screens = state.screens
    // Stays 0 until onSizeChanged reports the Box's size, so both anchors sit at 0 on the first
    // composition.
    var width by remember { mutableIntStateOf(0) }

    // Read from state only once, since remember has no key, so later changes to state.screens do
    // not reset the position.
    var currentIndex by remember { mutableIntStateOf(state.screens.lastIndex) }

    // --- anchored draggable ---
    val dragState = remember(width) {
        // Keyed on width, so a new measurement rebuilds the state with End at the real width; the
        // new state also starts again at Start.
        AnchoredDraggableState(
            initialValue = DragAnchors.Start,
            anchors = DraggableAnchors {
                DragAnchors.Start at 0f
                DragAnchors.End at width.toFloat()
            },
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { 100f },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay()
        )
    }

    // when gesture complete - pop screen
    LaunchedEffect(dragState.settledValue) {
        // With three screens the index starts at 2; a swipe that settles at End makes it 1, and
        // snapTo puts the new top back at offset 0. The index > 0 check keeps the index from going
        // below 0.
        if (dragState.settledValue == DragAnchors.End && currentIndex > 0) {
            currentIndex--
            dragState.snapTo(DragAnchors.Start)
        }
    }

    // Goes from 0 at Start to 1 at End, so with a width of 1000 and an offset of 250, progress is
    // 0.25.
    val progress = dragState.progress(
        from = DragAnchors.Start,
        to = DragAnchors.End
    )

    Box(
        modifier = modifier
            .onSizeChanged { width = it.width }
    ) {
        val density = LocalDensity.current

        // previous lower screen (receives darkening)
        if (currentIndex - 1 >= 0 && dragState.offset != 0f) {
            val prevScreen = screens[currentIndex - 1]
            // Keying by id ties this composition's remembered state to the screen's identity
            // rather than its position in the list.
            key(prevScreen.id) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .offset { IntOffset(-((1f - progress) * width * 0.1f).toInt(), 0) }
                        .background(Color.White)
                ) {
                    prevScreen.content()
                }
            }
            // dimming overlay
            Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = (1f - progress) * 0.3f)))
        }

        // current top screen (draggable)
        if (currentIndex >= 0) {
            val screen = screens[currentIndex]
            key(screen.id) {
                // The offset is read inside a lambda, so the screen follows the drag each frame; a
                // drag is enabled only when a screen exists below.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .anchoredDraggable(
                            state = dragState,
                            orientation = Orientation.Horizontal,
                            enabled = currentIndex > 0
                        )
                        .offset { IntOffset(dragState.requireOffset().roundToInt(), 0) }
                        .shadow(6.dp)
                        .background(Color.White)
                ) {
                    screen.content()
                }
            }
        }

        // bottom button
        Button(
            onClick = {
                scope.launch {
                    // The button goes to whichever anchor the drag is not currently at, so
                    // repeated taps alternate between a pop and a return.
                    val target =
                        if (dragState.currentValue == DragAnchors.Start) DragAnchors.End else DragAnchors.Start
                    dragState.animateTo(target)
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(24.dp)
        ) {
            StackViewButtonLabel()
        }
    }
}

@Preview
@Composable
fun StackView_Preview() {
    // Each screen's id is the resource's string form, so the three ids differ and work as keys in
    // StackView.
    val state = remember {
        StackState(listOf(Res.drawable.img_love_letter, Res.drawable.img_robot, Res.drawable.img_undraw_map).map {
            object : Screen {
                override val id: String
                    get() = it.toString()
                @Composable
                override fun content() {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        })
    }

    StackView(
        state = state,
        modifier = Modifier.fillMaxSize()
    )
}
