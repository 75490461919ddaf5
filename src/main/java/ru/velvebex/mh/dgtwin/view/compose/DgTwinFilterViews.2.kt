package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// Filter views and composables
@Composable
private fun dgTwinFilterChipContentRow(
    content: @Composable RowScope.() -> Unit,
    painter: Painter?,
    onIconClick: () -> Unit,
    selected: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Content comes first, so the icon trails the label.
        content()
        if (painter != null) {
            // The icon button itself is disabled
            IconButton(
                onClick = onIconClick,
                modifier = Modifier.size(36.dp),
                enabled = false
            ) {
                // White tint matches the white label shown on a selected chip.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = if (selected) Color.White
                    else colorResource(id = R.color.colorAccent)
                )
            }
        }
    }
}

/**
 * Chip for one filter; list holds its currently chosen values, and a non-empty list marks the chip
 * as selected.
 */
@Composable
internal fun DgTwinFilterChipChoice(
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    list: List<String>,
    highlighted: Boolean
) {
    val selected = list.isNotEmpty()
    val painter = painterResource(
        id = if (selected) R.drawable.ic_close_16 else R.drawable.ic_dropdown_16
    )
    DgTwinFilterChip(
        selected = selected,
        highlighted = highlighted,
        painter = painter,
        onClick = {
            if (selected) {
                // Clearing runs before apply so the applied filters no longer include this one.
                model.clear(filter.id)
                model.apply()
            } else {
                // Nothing chosen yet, so a tap opens value selection instead of clearing.
                model.selectFilter(filter.id)
            }
        },
        onIconClick = {
            model.selectFilter(filter.id)
        }
    ) {
        // A null label shows as an empty string.
        Text(
            text = filter.label ?: "",
            modifier = Modifier.padding(start = 16.dp),
            color = if (selected) Color.White else colorResource(id = R.color.colorPrimary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // Badge with the number of selected values
        if (selected) Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                .background(
                    color = colorResource(id = R.color.colorAccent),
                    shape = RoundedCornerShape(50)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Shows the chosen count, e.g. three values give "3"; the 20 dp minimum keeps a single
            // digit round, and RoundedCornerShape(50) means 50 percent corners, a pill.
            Text(
                text = list.size.toString(),
                modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 1.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
