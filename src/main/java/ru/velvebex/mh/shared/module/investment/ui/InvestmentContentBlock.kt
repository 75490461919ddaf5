/*
 * Draws one investment content block as a white rounded card. The card has an optional picture in
 * its bottom-right corner, and over it a column with a title, a description and an accented
 * button. The theme's card content colour becomes the default for the card's text, and the
 * button's click goes straight to the caller's callback.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
internal fun InvestmentContentBlock(
    block: InvestmentMainPage.ContentBlock,
    onButtonClick: () -> Unit,
) {
    val theme = LocalColorTheme.current

    CompositionLocalProvider(LocalContentColor provides theme.cardContent) {
        // Padding comes before background, so the 16dp sides and 20dp bottom act as an outer
        // margin outside the white card.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                .background(Color.White, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The image is drawn first, so the column is drawn on top of it. The box is sized by
            // the column, so the 100dp image can sit under the text. The 16dp bottom-end clip
            // matches the card's corner radius.
            block.image?.let { image ->
                AsyncImage(
                    model = image.url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(RoundedCornerShape(bottomEnd = 16.dp))
                        .align(Alignment.BottomEnd),
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title still renders as an empty Text, and the 16dp spacing around it is
                // still kept.
                Text(
                    text = block.title ?: "",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 25.sp,
                )
                Text(
                    text = block.description ?: "",
                    fontSize = 16.sp,
                    lineHeight = 25.sp,
                )
                // Button colours come from the theme's accent pair rather than from the card
                // content colour provided above.
                Button(
                    onClick = onButtonClick,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = theme.accent,
                        contentColor = theme.onAccent,
                    ),
                ) {
                    Text(
                        text = block.btnTitle ?: "",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
