/*
 * Draws a rounded card that layers a text column over a decorative picture inside a Box. The
 * caller supplies the click handler, which goes straight to the button, and the required modifier,
 * which applies only to the outer Surface; because modifier has no default and follows a defaulted
 * parameter, callers must pass it by name.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_bg_show_map_plane

/**
 * Panel with a title and a button drawn over a background image.
 *
 * The background image is cropped to fill the whole panel; by default it is a bundled shared Compose resource.
 */
@Composable
fun ImageMessagePanel(
    title: String,
    buttonTitle: String,
    onButtonClick: () -> Unit,
    background: Painter = painterResource(Res.drawable.img_bg_show_map_plane),
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(16.dp)
    // The text takes its colour from the surrounding content colour instead of one derived from
    // the Surface's own background.
    Surface(
        modifier = modifier,
        shape = shape,
        contentColor = LocalContentColor.current,
    ) {
        // Children are stacked in order, so the image sits under the column; matchParentSize does
        // not affect measuring, so the column alone sets the panel's height.
        Box {
            // A null description marks the picture as decorative for accessibility.
            Image(
                painter = background,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

                // This lowers the minimum touch target from Material's 48dp to 32dp, so the button
                // is not padded beyond its own size; at the default font scale, 8dp + 16sp line +
                // 8dp comes to exactly the 32dp minimum height.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 32.dp) {
                    Button(
                        onClick = onButtonClick,
                        modifier = Modifier.defaultMinSize(minHeight = 32.dp),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(buttonTitle, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
                    }
                }
            }
        }
    }
}
