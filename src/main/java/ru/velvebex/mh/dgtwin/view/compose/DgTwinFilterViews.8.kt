package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel
import java.util.Calendar

@Composable
private fun DgTwinDateRangeFilterView(scope: ColumnScope, model: FiltersViewModel, filter: Category.Page.Filter) {
    val controlColor = colorResource(id = R.color.colorAccent)
    val state = rememberDateRangePickerState()

    val currentSelection by model.currentSelection.collectAsState()
    // Re-syncs the picker whenever the stored selection changes. Entries that aren't numbers are
    // dropped, and a missing entry leaves that end of the range null.
    LaunchedEffect(currentSelection) {
        val selectionValues = currentSelection[filter.id]
            ?.mapNotNull { it.toLongOrNull() }
            .orEmpty()
        // The first stored value is the range start and the second is the range end.
        state.setSelection(selectionValues.getOrNull(0), selectionValues.getOrNull(1))
    }

    with(scope) {
        DateRangePicker(state, Modifier.weight(1f), title = null, showModeToggle = false, colors = DatePickerDefaults.colors(
            containerColor = Color.White,
            selectedDayContainerColor = controlColor,
            todayDateBorderColor = controlColor,
            dayInSelectionRangeContainerColor = controlColor.copy(alpha = 0.15f)
        ))
    }

    DgTwinFilterApplyButton({
        state.selectedStartDateMillis?.let { selectedStartDateMillis ->
            // Range covers the start day from midnight up to the end day at 23:59:59
            listOfNotNull(
                selectedStartDateMillis.setTime2(0, 0, 0),
                (state.selectedEndDateMillis ?: System.currentTimeMillis()).setTime2(23, 59, 59)
            )
                .map { it.toString() }
                .also { model.setFilter(filter.id, it) }
                .also { model.apply() }
        }
        // Closes the filter even when no start date was picked.
        model.selectFilter(null)
    }, state.selectedStartDateMillis != null)
}

/**
 * Null stays null, so listOfNotNull drops it. Fields are set in the device's default time zone.
 */
private fun Long?.setTime2(hours: Int, minutes: Int, seconds: Int) = this?.run {
    Calendar.getInstance()
        .apply {
            // this@run is the Long receiver, not the Calendar.
            timeInMillis = this@run
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, seconds)
            set(Calendar.MINUTE, minutes)
            set(Calendar.HOUR_OF_DAY, hours)
        }.timeInMillis
}


@Composable
private fun DgTwinDatePreciseFilterView(scope: ColumnScope, model: FiltersViewModel, filter: Category.Page.Filter) {
    val controlColor = colorResource(id = R.color.colorAccent)
    val state = rememberDatePickerState()

    val currentSelection by model.currentSelection.collectAsState()
    LaunchedEffect(currentSelection) {
        val selectionValues = currentSelection[filter.id]
            ?.mapNotNull { it.toLongOrNull() }
            .orEmpty()
        state.selectedDateMillis = selectionValues.getOrNull(0)
    }

    with(scope) {
        DatePicker(state, Modifier.weight(1f), title = null, colors = DatePickerDefaults.colors(
            containerColor = Color.White,
            selectedDayContainerColor = controlColor,
            todayDateBorderColor = controlColor,
            dayInSelectionRangeContainerColor = controlColor.copy(alpha = 0.15f)
        ))
    }

    DgTwinFilterApplyButton({
        // Whole selected day: from midnight up to one second before the next midnight
        val selectedValues = state.selectedDateMillis
            ?.let {
                // The end is start + 86,399,000 ms, which is 23:59:59 on a 24-hour day.
                arrayOfNulls<String>(2).apply {
                    // Truncates to local midnight of the picked day.
                    val timeInMillis = Calendar.getInstance().apply {
                        this.timeInMillis = it

                        set(Calendar.MILLISECOND, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.HOUR_OF_DAY, 0)
                    }.timeInMillis

                    set(0, timeInMillis.toString())
                    set(1, (timeInMillis + 24 * 60 * 60 * 1000 - 1000).toString())
                }
            }
            ?.filterNotNull()

        // Passes null when no date is selected.
        model.setFilter(filter.id, selectedValues)
        model.apply()
        model.selectFilter(null)
    }, state.selectedDateMillis != null)
}
