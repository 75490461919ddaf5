/*
 * Draws a placeholder box with a translucent horizontal gradient that slides across it again and
 * again. An infinite transition moves a position from -1 to 1. The measured width scales that
 * position into a pixel offset, and the box is shifted by the offset before its background is
 * painted.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset

import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun ShimmerEffectBox(modifier: Modifier = Modifier, color: Color = LocalColorTheme.current.cardBackground) {
    // The gradient goes from fully transparent to half-opaque and back, so only the middle of the
    // band shows the tint.
    val brush = Brush.horizontalGradient(
        listOf(color.copy(alpha = 0.0f), color.copy(alpha = 0.5f), color.copy(alpha = 0.0f))
    )
    val transition = rememberInfiniteTransition("shimmer")
    // Each cycle waits 200 ms and then runs for 1700 ms. Restart jumps back to -1 instead of
    // reversing.
    val animXPos by transition.animateFloat(
        initialValue = -1.0f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(tween(1700, 200), RepeatMode.Restart),
        label = "shimmer"
    )
    // The width starts at 0, so there is no offset until onSizeChanged reports the size. For
    // example, a width of 300 with animXPos 0.5 gives an offset of 150 px.
    var width by remember { mutableIntStateOf(0) }
    // The gradient slides horizontally across the box, from one full width left to one full width right
    Box(modifier = modifier
        .onSizeChanged { with(it) { width = this.width } }
        .offset { IntOffset((animXPos * width).toInt(), 0) }
        .background(brush = brush)
    )
}
