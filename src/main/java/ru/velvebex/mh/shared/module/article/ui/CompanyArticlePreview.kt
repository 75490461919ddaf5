/*
 * Renders a preview card for a single company article and forwards favorite clicks to the caller.
 * The composable reads the color theme and the current content color, then lays out the header,
 * title, optional text, optional image and a counter row in one vertical column. It keeps no
 * state, so everything it shows comes from the CompanyArticle passed in.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.article.data.CompanyArticle
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_eye
import ru.velvebex.mh.shared.resources.ic_favorite_gray_18dp
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * The caller supplies the modifier that wraps the whole card, and onFavoriteClick is invoked only
 * from the favorite counter at the bottom.
 */
@Composable
fun CompanyArticlePreview(
    article: CompanyArticle,
    modifier: Modifier,
    onFavoriteClick: () -> Unit
) {
    val theme = LocalColorTheme.current
    // Muted color for the date and the divider, derived from whatever content color is in effect
    // around the card.
    val secondary = LocalContentColor.current.copy(alpha = .5f)
    // The outer column has no horizontal padding, so the preview image below spans the full card
    // width while the text block is inset.
    Column(modifier = modifier) {
        // The 10dp spacing applies only between children that are actually emitted, so a missing
        // preview text leaves no extra gap.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // updated is stored in seconds
                    Text(
                        text = formatSimpleDateTime(millis = article.updated * 1000L),
                        color = secondary,
                        fontSize = 13.sp
                    )
                    // The label is shown only for unread articles and uses the theme accent color.
                    if (article.unread) {
                        Text(
                            "Новое",
                            fontSize = 13.sp,
                            color = theme.accent
                        )
                    }
                }
                // A FlowRow lets the badge wrap under the company title when the title is too long
                // to share one line.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    // A null company renders as an empty Text, which still occupies a slot in the
                    // row.
                    Text(
                        text = article.company?.title ?: "",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    )
                    Box(
                        modifier = Modifier.background(
                            theme.counterBackground,
                            RoundedCornerShape(8.dp)
                        )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            "Важное",
                            color = theme.counterContent,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 15.sp
                        )
                    }
                }
            }
            // copy replaces the alpha rather than multiplying it, so the divider uses alpha 0.1
            // instead of 0.5 × 0.1 = 0.05.
            HorizontalDivider(color = secondary.copy(alpha = 0.1f))
            Text(
                text = article.title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 25.sp
            )
            // The preview text is emitted only when it is non-null.
            article.previewText?.let { text ->
                Text(
                    text = text,
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                )
            }
            // This is plain text with no click handler of its own.
            Text(
                text = "Читать далее",
                fontSize = 15.sp,
                color = theme.accent,
                lineHeight = 18.sp
            )
        }
        // The image is loaded only when previewImage is non-null. FillWidth scales it to the card
        // width while keeping its aspect ratio.
        article.previewImage?.let { previewImage ->
            AsyncImage(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                model = previewImage.makeResizedImageUrl(600),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, bottom = 4.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer takes up the free width, which pushes both counters to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The view counter gets a no-op click and a fixed false state, so it only displays the
            // count.
            ArticleLikeButton(
                icon = painterResource(Res.drawable.ic_eye),
                likesCount = article.viewCount,
                isLikedByMe = false,
                onClick = {}
            )
            // Only this counter reflects the user's state, through isFavorite, and reacts to
            // clicks.
            ArticleLikeButton(
                icon = painterResource(Res.drawable.ic_favorite_gray_18dp),
                likesCount = article.favoriteCount,
                isLikedByMe = article.isFavorite,
                onClick = onFavoriteClick
            )
        }
    }
}
