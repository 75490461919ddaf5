/*
 * Draws a rounded card with a cropped background image, a heading row with a pin image, a
 * horizontally scrolling row of slide buttons built from map.slides, and an accent-coloured button
 * at the bottom. InvestmentMap lays out the card and hands each slide to InvestmentSlide with a
 * lambda that passes that same slide to onSlideClick. The bottom button calls onButtonClick
 * directly. Both composables take their colours from LocalColorTheme.current, and slide icons are
 * SVG text turned into bytes and loaded by Coil's AsyncImage.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import io.ktor.utils.io.core.toByteArray
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_investment_map
import ru.velvebex.mh.shared.resources.img_investment_map_pin
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun InvestmentMap(
    map: InvestmentMainPage.Map,
    onButtonClick: () -> Unit,
    onSlideClick: (slide: InvestmentMainPage.Map.Slide) -> Unit,
) {
    val theme = LocalColorTheme.current
    Box(modifier = Modifier) {
        // matchParentSize sizes the image to the Box only after the Column has been measured, so
        // the background follows the content's size and never enlarges the card; Crop fills the
        // rounded shape without stretching.
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .matchParentSize(),
            painter = painterResource(Res.drawable.img_investment_map),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        Column(modifier = Modifier) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title only the width left after the pin image and the 10dp
                // gap, so a long title wraps instead of pushing the pin out of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Инвестиционная карта \nрегиона",
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                Image(
                    painter = painterResource(Res.drawable.img_investment_map_pin),
                    contentDescription = null
                )
            }

            // height(IntrinsicSize.Max) makes the row as tall as its tallest slide, and each
            // slide's Column uses fillMaxHeight, so all slides end up the same height. Because
            // padding comes after horizontalScroll, the 16dp inset is part of the scrolled content
            // and the first and last slides keep it.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With an empty slides list the row still takes its 20dp top and bottom padding,
                // 40dp in all.
                map.slides.forEach { slide ->
                    InvestmentSlide(slide) { onSlideClick(slide) }
                }
            }

            Button(
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = theme.accent,
                    contentColor = theme.onAccent,
                ),
                onClick = onButtonClick
            ) {
                Text("Инвестиционная карта региона здесь ")
            }
        }
    }
}

@Composable
private fun InvestmentSlide(slide: InvestmentMainPage.Map.Slide, onClick: () -> Unit) {
    val theme = LocalColorTheme.current
    // The fixed 280dp width minus 20dp content padding on each side leaves 240dp for the icon,
    // title and description.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        modifier = Modifier.width(280.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = theme.darkBackground
        )
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .background(color = theme.accent, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // When svg is null the 50dp accent circle is drawn empty. remember(it) keeps
                    // the same byte array across recompositions until the string changes, so
                    // AsyncImage gets an unchanged model.
                    slide.svg?.let {
                        // The SVG markup is passed to the image loader as raw bytes
                        val bytes = remember(it) { it.toByteArray() }
                        AsyncImage(
                            modifier = Modifier.size(24.dp),
                            model = bytes,
                            contentDescription = null
                        )
                    }
                }
                // A null title shows as empty text, and the 5dp top padding moves the title down
                // beside the 50dp circle.
                Text(text = slide.title ?: "", modifier = Modifier.padding(top = 5.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            }
            // The 0.55 alpha dims the description against the full-opacity title, and a null
            // description renders as empty text.
            Text(text = slide.description ?: "", modifier = Modifier.alpha(0.55f), fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }
    }
}
