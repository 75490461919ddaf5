/*
 * Draws a small text button with a like icon and, when it is above zero, the like count. The icon
 * and count are tinted with the theme accent when the user has liked the item, and with the
 * tertiary text color otherwise. The button keeps no state, so the caller must pass new likesCount
 * and isLikedByMe values for it to change.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
public fun ArticleLikeButton(
    onClick: () -> Unit,
    icon: Painter,
    likesCount: Int,
    isLikedByMe: Boolean,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 16.dp),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        colors = ButtonDefaults.textButtonColors(
            contentColor = if (isLikedByMe) {
                localColorTheme.current.accent
            } else {
                localColorTheme.current.tertiaryText
            }
        )
    ) {
        Icon(
            painter = icon,
            contentDescription = null
        )
        // A count of zero or less shows the icon alone, so likesCount 0 never shows "0".
        if (likesCount > 0) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = likesCount.toString(), fontWeight = FontWeight.Medium, fontSize = 14.sp)
        }
    }
}
