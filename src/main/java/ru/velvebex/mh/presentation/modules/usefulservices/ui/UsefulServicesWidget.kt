/*
 * Renders a titled, horizontally scrolling row of service cards built from ExternalLink items,
 * optionally followed by a trailing "more" card. UsefulServicesWidget derives one isDark flag from
 * the primary color resource and passes it down to both card composables, which choose their
 * surface and text colors from it. Taps come back through a single onClick callback: a service
 * card reports its ExternalLink, while the trailing card reports null, so callers must read null
 * as the request to see everything. A preview composable renders the widget with one sample entry
 * on the primary background.
 */
package ru.velvebex.mh.presentation.modules.usefulservices.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.data.model.presentation.config.ExternalLink
import ru.velvebex.mh.data.model.presentation.config.QuickCommand

/**
 * Lays out the title above a LazyRow whose service items come first in list order, then the more
 * card only when showMore is true. An empty services list with showMore false leaves just the
 * title and an empty padded row.
 */
@Composable
internal fun UsefulServicesWidget(
    title: String,
    services: List<ExternalLink>,
    showMore: Boolean,
    onClick: (ExternalLink?) -> Unit
) {
    // Luminance runs from 0 for black to 1 for white, so a primary color below the midpoint (pure
    // black gives 0) switches the cards to their translucent dark look, while white gives 1 and
    // yields false.
    val isDark = colorResource(id = R.color.colorPrimary).luminance() < 0.5F

    Column {
        Text(
            text = title,
            fontSize = 16.sp,
            color = Color.White.copy(alpha = 0.5f),
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp)
        )

        // One state object feeds both the row and the snap fling behavior, so flings settle on the
        // item boundaries this row actually tracks; separate states would decouple the snapping
        // from the list.
        val listState = rememberLazyListState()
        LazyRow(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
            contentPadding = PaddingValues(
                vertical = 20.dp,
                horizontal = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No key is given, so service items are keyed by position and a reordered list
            // recomposes by index rather than by entry.
            items(services) { service ->
                UsefulServiceCard(
                    service.image?.url,
                    service.title,
                    isDark
                ) {
                    onClick(service)
                }
            }

            if (showMore) {
                // A fixed string key keeps the trailing card distinct from the positional keys of
                // the service items.
                item(
                    key = "__more"
                ) {
                    UsefulServiceMoreCard(
                        isDark
                    ) {
                        // Null is the only value that signals the more card, because service cards
                        // always pass their non-null service.
                        onClick(null)
                    }
                }
            }
        }
    }
}

/**
 * Draws one fixed 190 by 275 dp card; a null image or title is simply left out, and the arrow
 * badge then moves up to follow whatever remains.
 */
@Composable
private fun UsefulServiceCard(
    imageUrl: String?,
    title: String?,
    isDark: Boolean,
    clicked: () -> Unit
) {
    // On a dark primary background the card is half-transparent white so the background shows
    // through; otherwise it is opaque white and the text turns gray for contrast.
    val surfaceColor = if (isDark) {
        Color.White.copy(alpha = 0.5f)
    } else {
        Color.White
    }

    val textColor = if (isDark) {
        Color.White
    } else {
        Color(0xFFAAAAAA)
    }

    Surface(
        onClick = clicked,
        shape = RoundedCornerShape(6.dp),
        color = surfaceColor,
        modifier = Modifier.size(
            width = 190.dp,
            height = 275.dp
        )
    ) {
        Column(modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)) {
            imageUrl?.let { url ->
                val imageUrlResized = url
                    .makeResizedImageUrl(340)
                // aspectRatio derives the height from the width: the card's 190 dp minus 10 dp
                // padding on each side leaves 170 dp, so the cropped image is about 170 /
                // 1.3385826 ≈ 127 dp tall.
                AsyncImage(
                    model = imageUrlResized,
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1.3385826F)
                        .clip(RoundedCornerShape(6.dp)),
                )
            }

            title?.let {
                // weight(1F) gives the title all the height left after the image and spacing,
                // which pushes the arrow badge to the bottom edge; a long title is cut with an
                // ellipsis where that space runs out.
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.SemiBold,
                    color = textColor,
                    fontSize = 13.sp,
                    modifier = Modifier.weight(1F)
                )
            }

            // RoundedCornerShape(50) is a percentage, so the accent background around the arrow
            // becomes a pill shape.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_long),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.colorAccent),
                        shape = RoundedCornerShape(50)
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 5.dp
                    )
            )
        }
    }
}

/**
 * Matches the service card's size and colors so it lines up in the row, but centers an
 * accent-tinted arrow over a fixed label instead of an image and title.
 */
@Composable
private fun UsefulServiceMoreCard(
    isDark: Boolean,
    clicked: () -> Unit
) {
    val surfaceColor = if (isDark) {
        Color.White.copy(alpha = 0.5f)
    } else {
        Color.White
    }

    val textColor = if (isDark) {
        Color.White
    } else {
        Color(0xFFAAAAAA)
    }

    Surface(
        onClick = clicked,
        shape = RoundedCornerShape(6.dp),
        color = surfaceColor,
        modifier = Modifier.size(
            width = 190.dp,
            height = 275.dp
        )
    ) {
        // The Box centers the icon and label both horizontally and vertically within the padded
        // card.
        Box(
            modifier = Modifier.padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Icon(
                    painter = painterResource(
                        R.drawable.ic_arrow_right_long
                    ),
                    contentDescription = null,
                    tint = colorResource(id = R.color.colorAccent)
                )

                Text(
                    text = "Смотреть всё",
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold,
                    color = textColor,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * Supplies a single ExternalLink and sets showMore to true so both card kinds render; the click
 * handler does nothing.
 */
@Composable
@Preview
private fun UsefulServicesWidgetPreview() {
    val list = listOf(
        ExternalLink(
            "Познакомьтесь с всероссийским проектом для " +
                "расширения кругозора",
            "Tag",
            "http://placekitten.com/170/127",
            0,
            null,
            QuickCommand.Image(
                null,
                "http://placekitten.com/170/127"
            )
        )
    )

    // Painting the primary color behind the widget reproduces the background that isDark is
    // computed against, so the preview shows the matching card style.
    Box(
        modifier = Modifier.background(
            color = colorResource(id = R.color.colorPrimary)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        UsefulServicesWidget(
            title = "Links",
            services = list,
            showMore = true
        ) { }
    }
}
