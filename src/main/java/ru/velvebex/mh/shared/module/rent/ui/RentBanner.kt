/*
 * Draws a fixed banner card for the tenant area. A cropped background picture fills a rounded,
 * shadowed surface, and a semi-opaque themed panel on top holds a title, a description, a counter
 * badge with its caption and two full-width buttons. Every color comes from LocalColorTheme, so
 * the card follows whichever theme is provided above it. The caller's modifier sets width and
 * placement, and the card only enforces a minimum height.
 */
package ru.velvebex.mh.shared.module.rent.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_rent_banner
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun RentBanner(
    modifier: Modifier,
) {
    // The theme is read here and feeds the surface content color, the panel background and the
    // badge colors.
    val theme = LocalColorTheme.current

    val bannerShape = RoundedCornerShape(16.dp)
    // heightIn sets only a lower bound of 386.dp, so longer text or a larger font scale grows the
    // card instead of clipping it. contentColor makes each Text without its own color use
    // theme.cardContent.
    Surface(
        modifier = modifier.heightIn(min = 386.dp),
        shape = bannerShape,
        shadowElevation = 8.dp,
        contentColor = theme.cardContent,
    ) {
        Box {
            // matchParentSize sizes the image to the Box that the Column measures, so the picture
            // never decides the card's size. Crop fills that area by trimming edges. A null
            // contentDescription marks the image as decorative.
            Image(
                painter = painterResource(Res.drawable.img_rent_banner),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )

            // Modifier order matters here. The first padding insets the panel 16.dp from the card
            // edge. The background is then drawn at 90% opacity so the picture shows faintly. The
            // second padding places the content 16.dp inside the panel.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .background(
                        theme.cardBackground.copy(alpha = 0.9f),
                        RoundedCornerShape(8.dp),
                    ).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = "Личный кабинет арендатора",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                )

                Text(
                    text =
                        "Уведомления о начислении оплаты, финансовое состояние по договору," +
                            " важные информационные оповещения",
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The background comes before sizeIn and padding, so it covers the whole badge
                    // of at least 40 by 40 dp. Wider text widens the badge while staying centered.
                    Box(
                        modifier = Modifier
                            .background(
                                theme.accent,
                                RoundedCornerShape(8.dp),
                            ).sizeIn(minWidth = 40.dp, minHeight = 40.dp)
                            .padding(8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "5",
                            color = theme.onAccent,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp,
                        )
                    }
                    Text(
                        text = "договоров добавлено",
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                    )
                }

                // Both buttons share this shape, which matches the panel's 8.dp corners.
                val buttonShape = RoundedCornerShape(8.dp)
                Button(
                    onClick = {},
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    shape = buttonShape,
                ) {
                    // A line height of 1.em equals the font size, which keeps wrapped labels
                    // compact within the 48.dp minimum height.
                    Text(text = "Сформировать квитанции", lineHeight = 1.em)
                }

                TextButton(
                    onClick = {},
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    shape = buttonShape,
                ) {
                    Text(text = "Подключить дополнительных пользователей", lineHeight = 1.em)
                }
            }
        }
    }
}
