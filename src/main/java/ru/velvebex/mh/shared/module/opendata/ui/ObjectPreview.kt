/*
 * Two composables draw parts of an object list: a header with an optional category row, a fixed
 * panel and an optional object count, and a clickable card previewing one object. Each optional
 * piece is skipped rather than shown empty. The card takes its colors from LocalColorTheme. Both
 * take the caller's modifier for their size and placement.
 */
package ru.velvebex.mh.shared.module.opendata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.shared.module.core.ui.ImageMessagePanel
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun ObjectListHeader(
    category: Category?,
    count: Int?,
    modifier: Modifier
) {
    // Spacing of 16dp applies only between children that are actually composed, so a missing
    // category or count leaves no gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null category drops the whole name row; the icon is passed as a lambda, so
        // CategoryNameRow decides where CategoryIcon is drawn.
        category?.let {
            CategoryNameRow(
                it.title,
                it.description,
                { CategoryIcon(it) },
                Modifier
                    .fillMaxWidth()
            )
        }

        // The panel's click action is a no-op
        ImageMessagePanel(
            title = "Все объекты категории",
            buttonTitle = "Показать на карте",
            onButtonClick = {},
            modifier = Modifier.fillMaxWidth()
        )

        // Only null hides the line; a count of 0 still shows the label followed by 0.
        count?.let {
            Text(
                text = "Объектов в категории: $it",
                color = LocalContentColor.current.copy(alpha = 0.50f),
                fontSize = 14.sp,
                lineHeight = 16.sp,
            )
        }
    }
}

@Composable
fun ObjectPreview(
    category: String?,
    name: String,
    subtitle: String?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The theme is read once and supplies the card background, the default text color and the
    // accent and quaternary colors below.
    val theme = LocalColorTheme.current

    // Passing onClick to Surface makes the whole rounded card one click target.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        color = theme.cardBackground,
        contentColor = theme.primaryText,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                if (!category.isNullOrBlank()) {
                    // Blank text such as "  " is treated like null, so no empty accent line is
                    // drawn.
                    Text(
                        text = category,
                        color = theme.accent,
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    )
                }

                Text(
                    text = name,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                )

                if (!subtitle.isNullOrBlank()) {
                    // Like the category, a blank subtitle is skipped and the name is left as the
                    // last line.
                    Text(
                        text = subtitle,
                        color = theme.quaternaryText,
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    )
                }
            }
        )
    }
}
