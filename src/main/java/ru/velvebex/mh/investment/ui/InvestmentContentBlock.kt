/*
 * Renders one content card from an InvestmentMainPage.ContentBlock: a white rounded box with a
 * title, a description and an action button, plus an optional image pinned to its lower-right
 * corner. The caller passes the button's click handler, and the card itself never reads btnUrl. A
 * preview shows the card with sample text on a gray backdrop.
 */
package ru.velvebex.mh.investment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.R
import ru.velvebex.mh.investment.model.InvestmentMainPage

@Composable
fun InvestmentContentBlock(
    block: InvestmentMainPage.ContentBlock,
    onButtonClick: () -> Unit
) {
    // Padding comes before background, so the 16dp side and 20dp bottom margins stay outside the
    // white rounded shape and space cards apart when they are stacked.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
            .background(color = Color.White, shape = RoundedCornerShape(16.dp))
    ) {
        // A null image skips the picture entirely; the Box has no fixed size, so the card's size
        // then comes only from the Column.
        block.image?.let {
            // The image is drawn before the Column, so text and button paint over it where they
            // overlap; only its bottom-end corner is rounded, with the card's own 16dp radius, so
            // it sits flush in that corner.
            AsyncImage(
                model = it.url,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 16.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .align(Alignment.BottomEnd)
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Null title, description or button title become empty strings, yet each Text still
            // holds its place and the 16dp spacing between items.
            Text(
                text = block.title.orEmpty(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 25.sp
            )
            Text(
                text = block.description.orEmpty(),
                fontSize = 16.sp,
                lineHeight = 25.sp
            )
            Button(
                onClick = onButtonClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorAccent),
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = block.btnTitle.orEmpty(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The preview uses no image, so it exercises only the text-and-button layout.
 */
@Preview
@Composable
private fun InvestmentContentBlock_Preview() {
    // The gray backdrop makes the white card and its rounded corners visible in the preview.
    Box(modifier = Modifier.background(Color.Gray)) {
        val block = InvestmentMainPage.ContentBlock(
            title = "Перечень свободного имущества для субъектов малого и среднего предпринимательства",
            description = "Наш город активно поддерживает и стимулирует развитие предпринимательства, и мы рады предложить вам уникальную возможность – свободное муниципальное имущество для субъектов малого и среднего предпринимательства. В этом разделе вы найдете перечень доступных объектов и условия для их использования.",
            image = null,
            btnTitle = "Имущество для бизнеса",
            btnUrl = "http://example.org"
        )
        InvestmentContentBlock(block = block, onButtonClick = {})
    }
}
