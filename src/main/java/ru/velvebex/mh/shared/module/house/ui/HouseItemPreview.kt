/*
 * Renders one house as a list entry: an 80 dp avatar with an optional notice-count badge, beside a
 * column of optional text lines, then a full-width divider. The avatar URL is requested at the
 * pixel size the image occupies on the current screen density, and a custom avatar is preferred
 * over the default one. All colours come from LocalColorTheme. Missing fields drop their line
 * instead of showing placeholders.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_house
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun HouseItemPreview(house: House, modifier: Modifier) {
    // Converts 80.dp to whole pixels for the current density, e.g. a density of 2.75 gives 220 px.
    // This must match the size(80.dp) given to the image below, so change both together.
    val sizePx = LocalDensity.current.run { 80.dp.roundToPx() }
    // Stays null when neither avatar is set. That null model is then passed to the image as is.
    val imageUrl = (house.avatarCustom ?: house.avatarDefault)?.let { makeResizedImageUrl(it, sizePx) }

    val colorTheme = LocalColorTheme.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // When loading fails, the error slot paints the house icon on blockBackground
                // inside the same clipped 80 dp frame.
                SubcomposeAsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(MaterialTheme.shapes.small),
                    error = {
                        Box(
                            modifier = Modifier
                                .background(colorTheme.blockBackground)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(Res.drawable.ic_house),
                                contentDescription = null,
                                tint = colorTheme.tertiaryText
                            )
                        }
                    },
                    contentScale = ContentScale.Crop
                )

                // countNotices is nullable, so the let and == true check shows the badge only for
                // a count above zero. A null, zero or negative count hides it.
                if (house.countNotices?.let { it > 0 } == true) {
                    // Aligned to the Box's top end, which is the image's top-right corner. The
                    // offset then moves the badge 8 dp right and 8 dp up, so it overhangs that
                    // corner.
                    WidgetBadge(
                        badge = house.countNotices.toString(),
                        textSize = 12.sp,
                        borderColor = colorTheme.cardBackground,
                        modifier = Modifier
                            .heightIn(min = 20.dp)
                            .widthIn(min = 20.dp)
                            .align(Alignment.TopEnd)
                            .offset(8.dp, -8.dp)
                    )

                }
            }

            // Each Text appears only when its field is non-null, so the 6 dp gaps fall only
            // between lines that are present.
            Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                // Name
                house.name?.let {
                    Text(text = it, color = colorTheme.accent, fontSize = 14.sp, lineHeight = 16.sp)
                }
                // Address
                house.address?.let {
                    Text(text = it, color = colorTheme.secondaryText, fontSize = 16.sp, lineHeight = 18.sp)
                }
                // MoreInfo
                house.houseInfo?.let {
                    Text(text = it, color = colorTheme.quaternaryText, fontSize = 14.sp, lineHeight = 16.sp)
                }
            }
        }

        // Placed after the row and separated from it by the outer Column's 16 dp spacing, so
        // stacked previews are split by a line.
        HorizontalDivider(color = colorTheme.outline1)
    }
}
