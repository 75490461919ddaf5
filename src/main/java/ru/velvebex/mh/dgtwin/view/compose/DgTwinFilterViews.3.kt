package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Date
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

@Composable
private fun DgTwinFilterChipDate(
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    vals: List<String>,
    enabled: Boolean,
) {
    // Any value counts as selected, including "0" or text that does not parse.
    val selected = vals.isNotEmpty()
    val icon = painterResource(if (selected) R.drawable.ic_close_16 else R.drawable.ic_dropdown_16)
    val text = buildString {
        if (filter.label != null) {
            append(filter.label)
            // The separator is added only when values follow the label.
            if (vals.isNotEmpty()) append(": ")
        }
        // "0" as the first value stands for the whole period
        if (vals.firstOrNull() == "0") {
            append("За всё время")
        } else {
            // Values that do not parse as epoch milliseconds are dropped, and distinct() merges
            // equal formatted dates, so a range inside one day shows a single date.
            val dates = vals.mapNotNull { it.toLongOrNull() }
                .map { DateTimeUtils.getDateStr(Date(it)) }
                .distinct()
                .joinToString(" - ")
            append(dates)
        }
    }
    DgTwinFilterChip(selected, enabled, icon, {
        if (selected) {
            // A selected chip is cleared and applied at once, with no picker shown.
            model.clear(filter.id)
            model.apply()
        } else {
            model.selectFilter(filter.id)
        }
    }, {
        model.selectFilter(filter.id)
    }) {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = text,
            color = if (selected) Color.White else colorResource(R.color.colorPrimary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun DgTwinFilterChipText(
    model: FiltersViewModel,
    filter: Category.Page.Filter,
    vals: List<String>,
    enabled: Boolean,
) {
    val text = vals.firstOrNull() ?: ""
    // Only the first value is shown, and an empty string leaves the chip unselected.
    val selected = text.isNotEmpty()
    val icon = if (selected) painterResource(R.drawable.ic_close_16) else null
    val color = if (selected) Color.White else colorResource(R.color.text_normal)
    DgTwinFilterChip(selected, enabled, icon, {
        if (selected) {
            model.clear(filter.id)
            model.apply()
        }
    }, {
    }) {
        dgTwinFilterChipTextContent(color, model, text, filter, selected, this)
    }
}
