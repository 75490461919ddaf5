/*
 * Shows news slides as a swipeable rounded card on a gradient built from the theme accent, with a
 * page indicator laid over the card's top. InvestmentNewsSlider owns the pager state and renders
 * each page with InvestmentNewsSlide. It passes the pager's fractional position to
 * MorphPageIndicator, so the indicator moves smoothly during a swipe instead of jumping between
 * pages. Button clicks go back to the caller along with the slide they belong to.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlin.math.abs
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun InvestmentNewsSlider(
    slides: List<InvestmentMainPage.NewsSlide>,
    onSlideButtonClick: (InvestmentMainPage.NewsSlide) -> Unit,
) {
    // The page count is a lambda read from slides, so the pager follows the list's current size.
    // An empty list gives zero pages, and the indicator then draws nothing.
    val pagerState = rememberPagerState(pageCount = { slides.size })
    val colorTheme = LocalColorTheme.current
    // Translucent white is blended over the accent to give opaque lighter tints: 20% white at the
    // top and 40% at the bottom, so the card brightens downward.
    val sliderBackgroundFadeStart = Color.White.copy(0.2f).compositeOver(colorTheme.accent)
    val sliderBackgroundFadeEnd = Color.White.copy(0.4f).compositeOver(colorTheme.accent)
    val sliderBackground = Brush.verticalGradient(listOf(sliderBackgroundFadeStart, sliderBackgroundFadeEnd))
    Box(contentAlignment = Alignment.TopStart) {
        // Padding comes before clip and background, so the rounded corners and gradient cover only
        // the inset area.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(sliderBackground),
            pageSize = PageSize.Fill,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val newsSlide = slides[page]
            InvestmentNewsSlide(
                slide = newsSlide,
                onButtonClick = { onSlideButtonClick(newsSlide) },
            )
        }
        val indicatorColor = Color.White.copy(0.9f).compositeOver(colorTheme.accent)
        // The page value is currentPage plus its offset fraction. For example, a quarter of the
        // way from page 1 to page 2 gives 1.25, and the dots morph continuously as that value
        // changes.
        MorphPageIndicator(
            page = pagerState.currentPageOffsetFraction + pagerState.currentPage,
            count = slides.size,
            color = indicatorColor,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 20.dp),
        )
    }
}

@Composable
private fun InvestmentNewsSlide(
    slide: InvestmentMainPage.NewsSlide,
    onButtonClick: () -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        val colorTheme = LocalColorTheme.current
        // The image is drawn before the column, so it sits behind the text. It is a 160dp square
        // in the top-end corner at 60% opacity. When the url is null, no image is loaded.
        AsyncImage(
            model = slide.image?.url,
            contentDescription = null,
            modifier = Modifier
                .size(160.dp)
                .alpha(0.6f)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.TopEnd),
        )
        // The 50dp top padding keeps the title clear of the indicator. The indicator takes 8dp of
        // height plus 20dp of padding above and below, which is 48dp in total.
        Column(
            modifier = Modifier
                .heightIn(min = 320.dp)
                .padding(start = 16.dp, end = 16.dp, top = 50.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 30.dp),
                text = slide.title.orEmpty(),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.W700,
            )
            Text(
                modifier = Modifier.padding(bottom = 20.dp),
                text = slide.description.orEmpty(),
                color = Color.White,
                fontSize = 16.sp,
            )
            // When the 320dp minimum height leaves free space, this spacer takes it and pushes the
            // button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = onButtonClick,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.9f).compositeOver(colorTheme.accent),
                    contentColor = colorTheme.accent,
                ),
            ) {
                Text(
                    text = slide.buttonText.orEmpty(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                )
            }
        }
    }
}

@Composable
private fun MorphPageIndicator(
    page: Float,
    count: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .heightIn(min = 8.dp)
            .drawBehind {
                // The radius is half the indicator height, so an 8dp-tall indicator draws
                // 4dp-radius dots.
                val dotSize = size.height / 2
                // A plain dot advances the pen by two diameters: its own width plus a gap of one
                // diameter.
                val radiusDistance = dotSize * 4
                var position = 0f
                for (index in 0 until count) {
                    // Only dots less than 1 away from the fractional page morph, so at most two
                    // are stretched at any moment.
                    val distance = abs(index - page)
                    if (distance >= 1f) {
                        drawCircle(
                            color = color,
                            radius = dotSize,
                            center = Offset(position + dotSize, dotSize),
                        )
                        position += radiusDistance
                    } else {
                        // A dot close to the current page stretches into a pill, the closer the wider
                        val morphingDotSize = dotSize * 2
                        // The width runs from one diameter when distance is near 1 to three
                        // diameters at distance 0. At page 1.25 with radius r, dot 1 gets
                        // 2r+0.75·4r=5r and dot 2 gets 2r+0.25·4r=3r.
                        val morphingDotWidth = morphingDotSize + (1 - distance) * 2 * morphingDotSize
                        drawRoundRect(
                            color = color,
                            topLeft = Offset(position, 0f),
                            size = Size(
                                width = morphingDotWidth,
                                height = morphingDotSize,
                            ),
                            cornerRadius = CornerRadius(dotSize, dotSize),
                        )
                        // The pen moves by the pill's width plus one diameter, so the gap after a
                        // pill matches the gap after a plain dot.
                        position += morphingDotSize + morphingDotWidth
                    }
                }
            }
    )
}
