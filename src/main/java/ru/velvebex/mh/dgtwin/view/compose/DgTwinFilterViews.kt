package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

/// The horizontal row of filter chips, one per filter that is not hidden
/// (`FiltersViewModel.hiddenFilterIds`). While any visible filter has a non-empty
/// selection, a trailing "reset" button clears all selections and applies them.
/// `light` switches the colors for a dark background.
@Composable
fun DgTwinFiltersRow(
    filters: FiltersViewModel,
    light: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val allFilters by filters.filters.collectAsState()
    val hiddenFilterIds by filters.hiddenFilterIds.collectAsState()
    val selection by filters.currentSelection.collectAsState()
    val visibleFilters =
        allFilters.filter { it.id !in hiddenFilterIds }
    // Only visible filters count, so a selection left on a hidden filter never shows the reset
    // button.
    val anySelected = visibleFilters.any { !selection[it.id].isNullOrEmpty() }

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Keys must be unique within the row, so two filters with the same id would fail at
        // composition.
        items(visibleFilters, key = { it.id }) { filter ->
            val selectedValues = selection[filter.id].orEmpty()
            DgTwinFilterChip(
                selected = selectedValues.isNotEmpty(),
                plain = light,
                painter = null,
                onDismiss = {
                    filters.setSelection(filter, emptyList())
                    filters.apply()
                },
                onClick = {
                    val values = if (selectedValues.isEmpty()) {
                        // An unselected chip selects only its first option. A filter with no
                        // options gets an empty list and stays unselected.
                        filter.options.orEmpty().take(1).map { it.value }
                    } else {
                        emptyList()
                    }
                    filters.setSelection(filter, values)
                    filters.apply()
                },
            ) {
                Text(
                    filter.valueName ?: filter.id,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        if (anySelected) {
            // This key shares the key space with filter ids, so no filter may use this id.
            item(key = "__reset") {
                // Lets the text button keep its compact size inside the row.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    TextButton(
                        onClick = {
                            filters.clear()
                            filters.apply()
                        },
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            "Сбросить",
                            color = if (light) Color.White else Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DgTwinFilterChip(
    selected: Boolean,
    plain: Boolean,
    painter: Painter?,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    content: @Composable @UiComposable RowScope.() -> Unit,
) {
    val background: Color
    val tint: Color
    val border: BorderStroke?
    if (selected) {
        tint = Color.White
        border = BorderStroke(1.dp, Color.White)
    } else {
        tint = colorResource(R.color.colorPrimary)
        border = null
    }
    if (plain) {
        // With plain set, a selected chip has no fill and shows only its white border and white
        // content. This assumes a dark background behind the row.
        background = if (selected) Color.Transparent else Color.White
    } else {
        // Otherwise a selected chip is filled with the primary color, and its content is white.
        background = if (selected) colorResource(R.color.colorPrimary) else Color(0xFFFAFAFA)
    }
    Surface(
        onClick = onClick,
        modifier = Modifier
            .height(36.dp),
        shape = RoundedCornerShape(50),
        color = background,
        contentColor = tint,
        border = border,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
            // Dismiss icon of a selected chip; clears its selection.
            if (selected && painter != null) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = onDismiss),
                )
            }
        }
    }
}
