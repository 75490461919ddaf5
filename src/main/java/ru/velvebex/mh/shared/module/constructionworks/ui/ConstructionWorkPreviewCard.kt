/*
 * Composables that show construction works in lists. ConstructionWorkPreviewCard wraps
 * ConstructionWorkItem in a clickable rounded card and adds an unread "!" badge on top.
 * ConstructionWorkItem shows the number and the category pill above a panel with the image,
 * description, address and the start and end dates. The address and the dates are drawn by
 * ConstructionWorksAddress and WorkDate. FilterValuePill is a separate small accent label used in
 * filter rows.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.module.constructionworks.data.AbstractConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.data.Category
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.core.ui.StatusPill
import ru.velvebex.mh.shared.module.core.ui.UnreadBadge
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * A construction work in a list: number, category, dates, address and image, in the style of the
 * incident cards. An unread work is marked.
 */
@Composable
fun ConstructionWorkPreviewCard(
    work: ConstructionWork,
    category: Category?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = LocalColorTheme.current
    // The card's content colour is secondaryText. Text inside that sets no colour of its own, such
    // as the description and the address name, uses this colour.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = theme.blockBackground,
            contentColor = theme.secondaryText,
        ),
        border = BorderStroke(1.dp, theme.outline1.copy(alpha = 0.5f)),
    ) {
        // The Box lets the badge sit over the top-right corner without changing the item's layout.
        Box {
            ConstructionWorkItem(work, category, Modifier.padding(10.dp))
            // The badge appears only while isRead is false; read works show no marker.
            if (!work.isRead) {
                // The badge is placed 6 dp inside the card's top-end corner, over the item's
                // padding.
                UnreadBadge(
                    text = "!",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp),
                )
            }
        }
    }
}

/**
 * The body of a construction work card, without the card around it.
 */
@Composable
fun ConstructionWorkItem(
    work: AbstractConstructionWork,
    category: Category? = null,
    modifier: Modifier = Modifier,
) {
    // ConstructionWorkItem accepts any AbstractConstructionWork. category defaults to null, which
    // leaves out the pill.
    val theme = LocalColorTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The number has weight(1f), so it takes the free width and pushes the category pill to
        // the row's end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "№ ${work.number}",
                modifier = Modifier.weight(1f),
                color = theme.secondaryText,
                fontSize = 13.sp,
            )
            // The category title is upper-cased, and its color value is turned into a Compose
            // Color with Color(...).
            if (category != null) {
                StatusPill(
                    modifier = Modifier.heightIn(min = 24.dp),
                    text = category.title.uppercase(),
                    textColor = Color(category.color),
                )
            }
        }
        // clip comes before background, so the fill keeps the rounded medium shape. The padding
        // comes last, so it lies inside the filled area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(theme.cardBackground)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When a work has no image, the text column starts at the panel's left edge. Otherwise
            // the URL from makeResizedImageUrl(image, 150) is loaded into a 45 dp square with 8 dp
            // corners.
            work.image?.let { image ->
                AsyncImage(
                    model = makeResizedImageUrl(image, 150),
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                        .clip(RoundedCornerShape(8.dp)),
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The description is optional. When present it is shown in medium weight and cut
                // off after 3 lines.
                work.description?.let { description ->
                    Text(
                        text = description,
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 3,
                    )
                }
                ConstructionWorksAddress(work.address)
                // Both dates share one row. A hidden date draws nothing, so when both are hidden
                // the row is empty.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    WorkDate(work.dateStart)
                    WorkDate(work.dateEnd)
                }
            }
        }
    }
}

/**
 * The address of a work: its name, then the subtitle in a lighter tone.
 */
@Composable
fun ConstructionWorksAddress(
    address: AbstractConstructionWork.Address,
    modifier: Modifier = Modifier,
) {
    // The address name and subtitle are stacked 2 dp apart.
    val theme = LocalColorTheme.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = address.name, fontSize = 14.sp, lineHeight = 18.sp)
        // An empty subtitle is left out entirely, not drawn as a blank line.
        if (address.subtitle.isNotEmpty()) {
            Text(
                text = address.subtitle,
                color = theme.quaternaryText,
                fontSize = 12.sp,
                lineHeight = 14.sp,
            )
        }
    }
}

/**
 * A start or end date with its colour dot; dates hidden from users are left out.
 */
@Composable
private fun WorkDate(date: AbstractConstructionWork.DateValue) {
    // The early return draws nothing at all for a hidden date, so no dot or gap is left in the
    // row.
    if (date.isHideFromUsers) return
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 6 dp circle in the date's own colour, drawn before the date text.
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(Color(date.color), CircleShape),
        )
        Text(text = date.value, fontSize = 12.sp, lineHeight = 14.sp)
    }
}

/**
 * A small rounded value label of a filter row.
 */
@Composable
fun FilterValuePill(value: String, modifier: Modifier = Modifier) {
    // The pill uses the accent colour twice: at 15% alpha for the background and at full strength
    // for the text.
    val theme = LocalColorTheme.current
    Box(
        modifier = modifier
            .background(theme.accent.copy(alpha = 0.15f), RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Text(text = value, color = theme.accent, fontSize = 12.sp, lineHeight = 14.sp)
    }
}
