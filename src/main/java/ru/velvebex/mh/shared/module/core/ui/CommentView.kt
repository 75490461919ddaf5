/*
 * Renders one user comment as a Compose column: a header row with a round avatar next to the
 * rating and author name, then the comment body, then the creation time. The overload that takes a
 * Comment flattens the model and hands its fields to the overload that builds the layout. A
 * missing user gives no avatar URL and an empty name, but the header is still drawn. All colors
 * come from the LocalColorTheme composition local.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.core.data.Comment
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.formatSimpleDateTime
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
internal fun CommentView(
    comment: Comment,
    modifier: Modifier = Modifier,
) {
    // Rating, text and date pass through unchanged; only the user fields need null handling.
    CommentView(
        avatarUrl = comment.user?.avatarUrl,
        userName = comment.user?.title.orEmpty(),
        rating = comment.rating,
        text = comment.comment,
        createdDate = comment.createdDate,
        modifier = modifier,
    )
}

@Composable
internal fun CommentView(
    avatarUrl: String?,
    userName: String,
    rating: Int,
    text: String?,
    createdDate: Long,
    modifier: Modifier = Modifier,
) {
    val theme = LocalColorTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The URL is resized with argument 112, twice the 56 dp slot. The circular themed
            // background fills the slot even when the model is null, and clip keeps the loaded
            // image round.
            AsyncImage(
                model = avatarUrl?.makeResizedImageUrl(112),
                modifier = Modifier.Companion
                    .background(color = theme.blockBackground, shape = CircleShape)
                    .size(size = 56.dp)
                    .clip(shape = CircleShape),
                contentDescription = null,
            )
            // Stacks the stars above the name with a 6 dp gap.
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                RatingView(
                    rating = rating,
                )
                Text(
                    text = userName,
                    color = theme.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                )
            }
        }
        // Null, empty or whitespace-only text is left out, so no extra 12 dp gap appears for it.
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                color = theme.primaryText,
                fontSize = 16.sp,
                lineHeight = 18.sp,
            )
        }
        // createdDate is in seconds
        Text(
            text = (1_000L * createdDate).formatSimpleDateTime(),
            color = theme.quaternaryText,
            fontSize = 14.sp,
            lineHeight = 16.sp,
        )
    }
}
