/*
 * Draws a house detail header: the background image, cropped to fill, sits under a 50% black scrim
 * and a bottom gradient into the theme's dark background, with the card name, address and city
 * stacked above a subscription toggle and a claim button. The image comes from the card's
 * background when there is one, else from the house's own. Both buttons only invoke the callbacks
 * they are given. The toggle's look follows house.isMy, so it changes only when the caller passes
 * an updated house.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.house.data.ShortHouse
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun HomeDetailsHeader(
    house: ShortHouse,
    offset: Dp,
    onCreateClaim: () -> Unit,
    onToggleSubscription: () -> Unit,
) {
    val theme = LocalColorTheme.current

    // The card's background wins only when both the card and its background are non-null. If
    // neither background is set, backgroundUrl stays null and is still handed to AsyncImage, so
    // the scrim and gradient are drawn either way.
    val background = house.card?.background ?: house.background
    val backgroundUrl = background?.makeResizedImageUrl(600)

    // The image, scrim and gradient use matchParentSize or a fixed height, which do not size the
    // Box, so the header's size comes from the Column alone.
    Box {
        AsyncImage(
            modifier = Modifier.matchParentSize(),
            model = backgroundUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.5f))
        )
        // The gradient covers the bottom 56dp, going from fully transparent to fully opaque
        // darkBackground at the bottom edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            theme.darkBackground.copy(alpha = 0f),
                            theme.darkBackground
                        )
                    )
                )
        )
        // Modifier order matters here. The top offset is added outside the 165dp minimum, so with
        // an offset of 24dp the header is at least 189dp tall. The 16dp padding sits inside that
        // minimum.
        Column(
            modifier = Modifier
                .padding(top = offset)
                .heightIn(min = 165.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // This half-transparent copy of the inherited content color is shared by the card
            // name, the city and the outlined button's border.
            val lightColor = LocalContentColor.current.copy(alpha = 0.5f)
            // Each of the three text lines is skipped when its value is null, and no placeholder
            // takes its place.
            house.card?.name?.let {
                Text(
                    text = it,
                    fontSize = 16.sp,
                    color = lightColor,
                    lineHeight = 18.sp
                )
            }
            house.address?.let {
                Text(
                    text = it,
                    fontSize = 17.sp,
                    lineHeight = 20.sp
                )
            }
            house.city?.let {
                Text(
                    text = it,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light,
                    color = lightColor,
                    lineHeight = 18.sp
                )
            }

            // The weighted spacer takes whatever height the 165dp minimum leaves over and pushes
            // the buttons to the bottom. When the texts already fill that height, the spacer gets
            // none.
            Spacer(Modifier.weight(1f))

            // This lowers the touch-target minimum Material applies around these buttons to 40dp.
            // Each button still asks for a 48dp minimum height itself.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 40.dp) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    val shape = RoundedCornerShape(8.dp)
                    // The crossfade between the filled and outlined variants runs only when isMy
                    // changes. Both variants call onToggleSubscription, so the caller decides
                    // whether that means subscribing or unsubscribing.
                    AnimatedContent(
                        targetState = house.isMy,
                        modifier = Modifier.fillMaxWidth()
                    ) { isMy ->
                        if (isMy) {
                            Button(
                                onClick = onToggleSubscription,
                                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                                shape = shape,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = theme.accent,
                                    contentColor = theme.onAccent
                                ),
                                content = { Text("Отписаться") }
                            )
                        } else {
                            OutlinedButton(
                                onClick = onToggleSubscription,
                                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                                shape = shape,
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = LocalContentColor.current
                                ),
                                border = BorderStroke(1.dp, lightColor),
                                content = { Text("Подписаться") }
                            )
                        }
                    }
                    // This button is the only one set to fill the width, and its colors are fixed
                    // literals rather than theme values.
                    Button(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 48.dp)
                            .fillMaxWidth(),
                        onClick = onCreateClaim,
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFFF8BB2D),
                            contentColor = Color.White
                        ),
                        content = { Text("Создать заявку") }
                    )
                }
            }
        }
    }
}
