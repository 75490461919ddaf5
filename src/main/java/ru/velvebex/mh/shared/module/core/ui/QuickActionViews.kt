/*
 * Shows a horizontally scrolling row of square tiles, one per quick action, each with its image
 * cropped to fill, an optional tinted overlay and the action's title in white at the bottom-left.
 * QuickActionsRow spaces the list with 16dp padding and gaps and gives each tile a click callback
 * bound to its action. Each tile converts its size to pixels to request a resized image URL.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.core.data.BaseQuickAction
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun QuickActionsRow(
    commands: List<BaseQuickAction>,
    itemSize: Dp = 120.dp,
    modifier: Modifier = Modifier,
    scrimColor: Color = Color.Unspecified,
    onClick: (BaseQuickAction) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(commands) { command ->
            QuickCommandItem(
                action = command,
                size = itemSize,
                scrimColor = scrimColor,
                onClick = remember(onClick, command) { { onClick(command) } }
            )
        }
    }
}

@Composable
private fun QuickCommandItem(
    action: BaseQuickAction,
    size: Dp,
    scrimColor: Color,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    // roundToPx uses the current density: 120.dp at density 2.0 gives 240 px, the size passed to
    // makeResizedImageUrl.
    val imageSizePx = with(density) { size.roundToPx() }

    // The URL is rebuilt only when the pixel size or action changes; it is null when the action
    // has no image or no url.
    val preparedUrl = remember(imageSizePx, action) {
        action.image?.url?.let { url ->
            makeResizedImageUrl(url, imageSizePx)
        }
    }

    Box(
        modifier = Modifier
            .size(size)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.BottomStart
    ) {
        AsyncImage(
            modifier = Modifier.matchParentSize(),
            model = preparedUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // With the default Color.Unspecified, no overlay layer is added at all.
        if (scrimColor != Color.Unspecified) {
            Box(
                modifier = Modifier
                    .background(scrimColor)
                    .matchParentSize()
            )
        }

        Text(
            modifier = Modifier.padding(8.dp),
            text = action.title.orEmpty(),
            color = Color.White,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
