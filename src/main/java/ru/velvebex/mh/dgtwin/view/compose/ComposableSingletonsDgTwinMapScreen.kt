/*
 * Holds shared composable lambdas for the map screen: a back arrow, a close icon on a circle, and
 * two bodies for lazy-list items. One item body shows a loading spinner and the other an empty
 * state. The item lambdas take LazyItemScope as their receiver, so they can be passed directly as
 * item content in a lazy list. Each is a val on an object, so it is created once and shared.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R

internal object ComposableSingletonsDgTwinMapScreen {
    /**
     * The content description is the literal "back", not a string resource.
     */
    val backIcon: (@Composable () -> Unit) = {
        Image(painterResource(R.drawable.ic_arrow_back), "back")
    }

    /**
     * The box has 16 dp of padding at the sides and 24 dp at the top and bottom, and it fills the
     * row width so the spinner is centred across the list.
     */
    val loadingItem: (@Composable LazyItemScope.() -> Unit) = {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(16.dp, 24.dp).fillMaxWidth()) {
            CircularProgressIndicator(color = colorResource(R.color.colorAccent))
        }
    }

    /**
     * Shows the dgtwin_empty_message string with the img_robot_sad image, stretched to the full
     * row width.
     */
    val emptyItem: (@Composable LazyItemScope.() -> Unit) = {
        DgTwinEmptyView(message = stringResource(R.string.dgtwin_empty_message), modifier = Modifier.fillMaxWidth(), iconRes = R.drawable.img_robot_sad)
    }

    /**
     * A null content description marks the image as decorative. ContentScale.Inside only shrinks
     * the glyph if it is larger than the 24 dp circle and never enlarges it.
     */
    val closeIcon: (@Composable () -> Unit) = {
        val tmp1_painter = painterResource(R.drawable.ic_close_16)
        val tmp2_modifier = Modifier.background(color = Color(0xFFEAEDF0), shape = CircleShape).size(24.dp)
        val tmp3_contentDescription = null
        val tmp4_contentScale = ContentScale.Inside
        Image(tmp1_painter, tmp3_contentDescription, tmp2_modifier, contentScale = tmp4_contentScale)
    }
}
