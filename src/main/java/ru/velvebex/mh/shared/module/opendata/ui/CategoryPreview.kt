/*
 * Renders a tappable card row for an open-data category and routes the tap to the matching screen.
 * OpenDataCategoryItemView takes the JSON serializer and the navigation holder from the
 * composition. It passes the title, description, an icon slot and a click lambda to
 * CategoryPreview. CategoryPreview draws the card and delegates the icon-and-text layout to
 * CategoryNameRow. The isFirst and isLast flags let consecutive items stack into one visual group,
 * with only the outer corners rounded and dividers between rows.
 */
package ru.velvebex.mh.shared.module.opendata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.compose.koinInject
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.house.navigation.CompanyListScreen
import ru.velvebex.mh.shared.module.house.navigation.HouseListScreen
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.module.opendata.data.LocalCategory
import ru.velvebex.mh.shared.module.opendata.navigation.OpenDataObjectListScreen
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun OpenDataCategoryItemView(
    item: Category,
    isFirst: Boolean,
    isLast: Boolean,
) {
    // The serializer comes from Koin and is used only to encode the category passed to the
    // object-list screen.
    val json: Json = koinInject()
    val state = LocalMainContent.current
    // The click lambda is remembered with item, state and json as keys, so it is rebuilt only when
    // one of them changes.
    CategoryPreview(
        title = item.title,
        subtitle = item.description,
        icon = { CategoryIcon(item) },
        isFirst = isFirst,
        isLast = isLast,
        onClick = remember(item, state, json) {
            {
                // Negative ids are pseudo-categories that open the house and company lists
                val screen: Screen = when (item.id) {
                    LocalCategory.HOUSES_CATEGORY_ID -> HouseListScreen()
                    LocalCategory.COMPANIES_CATEGORY_ID -> CompanyListScreen()
                    else -> {
                        // If encoding fails, the screen gets a null category text instead of an
                        // exception, and it still receives the id.
                        val categoryText = runCatching { json.encodeToString(item) }.getOrNull()
                        OpenDataObjectListScreen(item.id, categoryText)
                    }
                }
                // When no LocalMainContent is provided, the state is null and the tap does
                // nothing.
                state?.navigate(screen)
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun CategoryPreview(
    title: String,
    subtitle: String,
    icon: @Composable BoxScope.() -> Unit,
    isFirst: Boolean,
    isLast: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val theme = LocalColorTheme.current
    val di = 0.dp
    val tre = 16.dp
    // A single-item list has both flags true and gets 16dp on all four corners. A middle item gets
    // square corners, so neighbouring cards join seamlessly.
    val topRadius = if (isFirst) tre else di
    val bottomRadius = if (isLast) tre else di
    Surface(
        shape = RoundedCornerShape(
            topStart = topRadius,
            topEnd = topRadius,
            bottomStart = bottomRadius,
            bottomEnd = bottomRadius,
        ),
        color = theme.cardBackground,
        contentColor = theme.primaryText,
        modifier = modifier,
        onClick = onClick,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The last item gets no divider, so the group ends without a trailing line. The
            // divider sits at the bottom edge, inset 16dp on each side.
            if (!isLast)
                HorizontalDivider(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp),
                    color = theme.outline1,
                )

            CategoryNameRow(
                title = title,
                subtitle = subtitle,
                icon = icon,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

@Composable
fun CategoryNameRow(
    title: String,
    subtitle: String,
    icon: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier,
    ) {
        // The fixed 56dp width keeps titles aligned across rows whatever the icon's aspect ratio.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.width(56.dp),
            content = icon,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Surface sets this color from theme.primaryText through its contentColor.
            val primaryTextColor = LocalContentColor.current
            Text(
                text = title,
                fontSize = 18.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
                color = primaryTextColor,
            )

            // The subtitle uses the same color at half opacity, so it reads as secondary.
            Text(
                text = subtitle,
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = primaryTextColor.copy(alpha = 0.5f),
            )
        }
    }
}

@Composable
fun BoxScope.CategoryIcon(item: Category) {
    // The icon is tinted with the theme accent and scaled to fill the width of the 56dp box.
    AsyncImage(
        model = remember(item) {
            // Inline SVG takes priority and is passed as bytes, with the URL used otherwise.
            // Remembering per item avoids converting the string again on every recomposition.
            item.iconSvg?.toByteArray() ?: item.iconUrl
        },
        contentDescription = null,
        colorFilter = ColorFilter.tint(LocalColorTheme.current.accent),
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.fillMaxWidth(),
    )
}
