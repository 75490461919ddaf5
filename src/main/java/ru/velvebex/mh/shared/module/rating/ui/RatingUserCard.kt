/*
 * Draws one leaderboard entry as a rounded card, taking its colours from LocalColorTheme. A header
 * row shows the user's avatar and profile title. A footer row shows the place, with a medal and a
 * tint for places up to 3, and then the score with a pluralised unit. The place argument alone
 * decides the divider, the tint and the medal; the RatingUser supplies only the avatar, title and
 * score.
 */
package ru.velvebex.mh.shared.module.rating.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource

import ru.velvebex.mh.shared.module.rating.data.RatingUser
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_rating_medal
import ru.velvebex.mh.shared.resources.img_no_photo
import ru.velvebex.mh.shared.resources.points_count
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Any place up to 3, zero and negative values included, gets the medal styling; every larger place
 * gets the plain footer and a divider.
 */
@Composable
fun RatingUserCard(
    place: Int,
    user: RatingUser,
    modifier: Modifier = Modifier,
) {
    val theme = LocalColorTheme.current

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.cardContent
    ) {
        Column {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same no-photo drawable is shown while the avatar loads and when loading
                // fails, and Crop fills the clipped 48dp circle.
                AsyncImage(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(48.dp),
                    model = user.profile.avatar,
                    contentDescription = null,
                    placeholder = painterResource(Res.drawable.img_no_photo),
                    error = painterResource(Res.drawable.img_no_photo),
                    contentScale = ContentScale.Crop
                )

                Text(
                    text = user.profile.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp
                )
            }

            // Only places 4 and above get this line; for places 1 to 3 the tinted footer follows
            // the header directly.
            if (place > 3) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = LocalContentColor.current.copy(alpha = 0.1f)
                )
            }

            // Top places get a tinted background in their medal colour
            val medalColor = Color(
                when (place) {
                    // Places 1 and 2 have their own colour, and 3 and every other value fall to
                    // the else branch, though only places up to 3 ever use the result.
                    1 -> 0xFFF8B64C
                    2 -> 0xFFADADAD
                    else -> 0xFFB59E78
                }
            )
            val bgColor = if (place <= 3) medalColor.copy(alpha = 0.33f) else Color.Transparent

            // The background is applied before the padding, so the tint covers the whole row,
            // including its 16dp inset and at least 80dp of height.
            Row(
                modifier = Modifier
                    .background(bgColor)
                    .heightIn(min = 80.dp)
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (place < 4) {
                    // The outer Box stacks its children, so the medal image is drawn over the 23dp
                    // circle, which the padding shifts 6dp right and 2dp down from the box's
                    // corner.
                    Box {
                        Box(
                            modifier = Modifier
                                .padding(vertical = 2.dp, horizontal = 6.dp)
                                .background(color = medalColor, shape = CircleShape)
                                .size(23.dp)
                        )
                        Image(
                            painter = painterResource(Res.drawable.ic_rating_medal),
                            contentDescription = null
                        )
                    }
                }

                // The weight makes this label take the remaining width, which pushes the score to
                // the end of the row.
                Text(
                    text = "$place-e место",
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp
                )

                // The plural form is chosen from user.value itself, so the unit matches the number
                // shown.
                val pointString = pluralStringResource(Res.plurals.points_count, user.value)
                Text(
                    text = buildAnnotatedString {
                        // The number keeps the Text's 24sp bold style, while the space and the
                        // unit drop to 16sp medium inside the span; for example, a value of 5
                        // shows a large 5 followed by a smaller unit word.
                        append(user.value.toString())

                        withStyle(
                            SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append(" ")

                            append(pointString)
                        }
                    },
                    modifier = Modifier,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp
                )
            }
        }
    }
}
