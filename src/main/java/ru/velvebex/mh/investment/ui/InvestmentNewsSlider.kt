/*
 * Shows news slides as a swipeable card carousel on a golden gradient, with a page indicator drawn
 * over the card's top edge. InvestmentNewsSlider owns the pager state and builds each page with
 * InvestmentNewsSlide. It passes each slide's button click up along with that slide. It also feeds
 * the pager's fractional position to MorphPageIndicator, which redraws its dots and stretching
 * pill on every swipe frame. All tints are the accent color resource blended with translucent
 * white.
 */
package ru.velvebex.mh.investment.ui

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlin.math.abs
import ru.velvebex.mh.R
import ru.velvebex.mh.investment.model.InvestmentMainPage

@Composable
fun InvestmentNewsSlider(slides: List<InvestmentMainPage.NewsSlide>, onSlideButtonClick: (InvestmentMainPage.NewsSlide) -> Unit) {
    // The page count lambda reads slides.size, so the pager follows the list's size; an empty list
    // gives zero pages and the indicator draws nothing.
    val pagerState = rememberPagerState { slides.size }
    val goldenColor = colorResource(R.color.colorAccent)
    // The top colour of the vertical gradient has 20% white over the accent and the bottom has
    // 40%, so the card grows paler toward its bottom.
    val gradientColors = listOf(
        Color.White.copy(alpha = 0.2f).compositeOver(goldenColor),
        Color.White.copy(alpha = 0.4f).compositeOver(goldenColor)
    )
    val gradient = Brush.verticalGradient(gradientColors)

    // Both children align TopStart, so the indicator overlays the pager's top area instead of
    // sitting below it.
    Box(
        Modifier,
        Alignment.TopStart) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 40.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(gradient),
            pageSize = PageSize.Fill,
            verticalAlignment = Alignment.Top
        ) { page ->
            val slide = slides[page]

            // The lambda captures this page's slide, so the callback reports which slide's button
            // was pressed.
            InvestmentNewsSlide(slide) {
                onSlideButtonClick(slide)
            }
        }

        MorphPageIndicator(
            currentPage = pagerState.currentPage + pagerState.currentPageOffsetFraction,
            pageCount = slides.size,
            color = Color.White.copy(alpha = 0.9f).compositeOver(goldenColor),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 20.dp)
        )
    }
}

@Composable
private fun InvestmentNewsSlide(slide: InvestmentMainPage.NewsSlide, onButtonClick: () -> Unit) {
    Box(
        Modifier,
        Alignment.TopStart) {
        // This image is drawn first, so the text column paints over it; it is a faded 160dp square
        // in the top-right corner.
        AsyncImage(
            model = slide.image?.url,
            contentDescription = null,
            modifier = Modifier
                .size(160.dp)
                .alpha(0.6f)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.TopEnd)
        )

        // The 50dp top padding keeps the title clear of the indicator, which ends 28dp down (20dp
        // padding plus at least 8dp height).
        Column(
            Modifier
                .heightIn(min = 320.dp)
                .padding(
                    top = 50.dp,
                    bottom = 20.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                slide.title ?: "",
                modifier = Modifier.padding(bottom = 30.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
            Text(
                slide.description ?: "",
                modifier = Modifier.padding(bottom = 20.dp),
                fontSize = 16.sp,
                color = Color.White
            )

            // The weighted spacer pushes the button to the bottom of the column, which is at least
            // 320dp tall.
            Spacer(modifier = Modifier.weight(1f))

            val goldenColor = colorResource(R.color.colorAccent)
            Button(
                onClick = onButtonClick,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White.copy(alpha = 0.9f).compositeOver(goldenColor),
                    contentColor = goldenColor
                )
            ) {
                Text(slide.buttonText ?: "", fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }

    }
}

@Composable
private fun MorphPageIndicator(
    currentPage: Float,
    pageCount: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(modifier
        .heightIn(min = 8.dp)
        .drawBehind {
            // Pages near the current position are drawn as a pill that widens as the offset shrinks.
            val circleRadius = size.height / 2
            var currentTranslationX = 0f
            for (i in 0..<pageCount) {
                val offset = abs(i - currentPage)
                // A page one or more positions away is a plain dot, and the cursor moves 4 radii:
                // one diameter plus a one-diameter gap.
                if (offset >= 1f) {
                    drawCircle(
                        color = color,
                        radius = circleRadius,
                        center = Offset(currentTranslationX + circleRadius, circleRadius)
                    )
                    currentTranslationX += circleRadius * 4
                } else {
                    // The pill width runs from 2r at offset 1 to 6r at offset 0. At position 1.3,
                    // page 1 is 2r+0.7·4r=4.8r and page 2 is 3.2r, so the two pills together
                    // always take 8r and the row's total width never jumps.
                    val pillWidth = circleRadius * 2 + (1 - offset) * 2 * circleRadius * 2
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(currentTranslationX, 0f),
                        size = Size(pillWidth, circleRadius * 2),
                        cornerRadius = CornerRadius(circleRadius)
                    )
                    // Each pill is followed by the same 2r gap that follows a dot.
                    currentTranslationX += circleRadius * 2 + pillWidth
                }
            }
        })
}
