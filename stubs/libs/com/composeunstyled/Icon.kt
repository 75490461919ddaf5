// A stand-in for Compose Unstyled's Icon, written from this project's callers, with only the members they call.
package com.composeunstyled

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Shows an icon from a painter, tinted with the current content colour.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Icon(painter = painter, contentDescription = contentDescription, modifier = modifier)
