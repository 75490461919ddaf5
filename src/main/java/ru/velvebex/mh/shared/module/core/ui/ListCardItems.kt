/*
 * Draws a run of list rows as one continuous card inside a LazyListScope. cardItems adds an
 * optional title row and one row per item, and wraps each in ListCardItem. ListCardItem paints the
 * card background, and rounds only the top of the first row and the bottom of the last row.
 * hasPreviousItems and hasNextItems say whether neighbouring cardItems calls continue the same
 * card, so only the card's outer ends get rounded corners and 16dp padding.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.ui.LocalColorTheme

fun <T> LazyListScope.cardItems(
    items: List<T>,
    hasPreviousItems: Boolean = false,
    hasNextItems: Boolean = false,
    title: String? = null,
    itemContent: @Composable (T) -> Unit,
) {
    if (title != null) {
        // The title row rounds its top only when no earlier group precedes it. Otherwise it starts
        // with a divider that separates it from the rows above.
        item { ListCardSectionItem(title, !hasPreviousItems) }
    }
    // Only the very first card of the whole group gets rounded top corners
    fun isFirst(index: Int) = index == 0 && title == null && !hasPreviousItems
    // With 3 items and hasNextItems false, only index 2 gets the rounded bottom. The title row
    // never counts as last, so a title with an empty list ends the card with square corners.
    fun isLast(index: Int) = !hasNextItems && index == items.lastIndex
    itemsIndexed(
        items = items,
        itemContent = { index, item ->
            ListCardItem(
                isFirst = isFirst(index),
                isLast = isLast(index),
                modifier = Modifier.fillMaxWidth()
            ) {
                itemContent(item)
            }
        }
    )
}

@Composable
private fun ListCardSectionItem(title: String, isFirst: Boolean) {
    ListCardItem(isFirst = isFirst, isLast = false) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Here this is theme.primaryText, provided by the enclosing ListCardItem, so the
            // divider and title are faded versions of it.
            val contentColor = LocalContentColor.current
            if (!isFirst) {
                HorizontalDivider(color = contentColor.copy(alpha = 0.1f))
            }
            Text(
                text = title,
                color = contentColor.copy(alpha = 0.5f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp
            )
        }
    }
}

@Composable
fun ListCardItem(
    isFirst: Boolean,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val theme = LocalColorTheme.current
    // Inner rows get 0dp corners and 8dp vertical padding, so two adjacent rows leave 16dp between
    // their contents, matching the 16dp at the card's edges.
    val topCorner = if (isFirst) 16.dp else 0.dp
    val bottomCorner = if (isLast) 16.dp else 0.dp
    Box(
        modifier = modifier
            .background(
                color = theme.cardBackground,
                shape = RoundedCornerShape(
                    topStart = topCorner,
                    topEnd = topCorner,
                    bottomStart = bottomCorner,
                    bottomEnd = bottomCorner
                )
            )
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = if (isFirst) 16.dp else 8.dp,
                bottom = if (isLast) 16.dp else 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content inherits primaryText as its default color, which is what ListCardSectionItem
        // reads through LocalContentColor.
        CompositionLocalProvider (LocalContentColor provides theme.primaryText, content)
    }
}
