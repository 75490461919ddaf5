// A stand-in for Compose Unstyled's outline modifier, written from this project's callers, with only the members they call.
package com.composeunstyled

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Draws a stroke of [width] in [color] along [shape], over the content.
 */
fun Modifier.outline(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)
