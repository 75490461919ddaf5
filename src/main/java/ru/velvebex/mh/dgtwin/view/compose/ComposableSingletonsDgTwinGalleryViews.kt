/*
 * Holds shared composable lambdas for the gallery: a white 32 dp chevron in two directions and a
 * loading placeholder for images loaded asynchronously. Each is a val on an object, so it is built
 * once and the same lambda instance is reused by every caller.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.velvebex.mh.R

internal object ComposableSingletonsDgTwinGalleryViews {
    // Mirrored horizontally so the chevron points left.
    val chevronRightFlipped: (@Composable () -> Unit) = {
        val tmp1_size = 32.dp
        val tmp2_flip = true
        val tmp3_tint = Color.White
        Icon(painterResource(R.drawable.ic_chevron_right_black_24dp), null, Modifier.size(tmp1_size).scale(if (tmp2_flip) -1f else 1f, 1f), tint = tmp3_tint)
    }

    /**
     * Same 32 dp white icon as chevronRightFlipped but without the scale, so it points the way the
     * drawable is drawn.
     */
    val chevronRight: (@Composable () -> Unit) = {
        val tmp1_size = 32.dp
        val tmp3_tint = Color.White
        Icon(painterResource(R.drawable.ic_chevron_right_black_24dp), null, Modifier.size(tmp1_size), tint = tmp3_tint)
    }

    /**
     * The Loading state passed in is not read. The box keeps a 1:1 aspect ratio, so the
     * placeholder is as tall as it is wide while the image loads.
     */
    val loadingPlaceholder: (@Composable SubcomposeAsyncImageScope.(state: AsyncImagePainter.State.Loading) -> Unit) = { state: AsyncImagePainter.State.Loading ->
        Box(Modifier.aspectRatio(1f), contentAlignment = Alignment.Center) {
            val tmp0_sizeDp = 24.dp
            // The spinner is 24 dp with a 3 dp stroke, centred in the square by the box's
            // alignment.
            CircularProgressIndicator(Modifier.size(tmp0_sizeDp), color = Color.LightGray, strokeWidth = 3.dp)
        }
    }
}
