/*
 * Shows a scrolling list of date-period presets as full-width text buttons and turns a tap into a
 * DateRange for the given field. Each tap reads the current time in the system time zone, builds
 * the range for that preset, writes it with field.change and then calls onApply. The "precise" and
 * "range" entries build no range; they call the picker callback instead, passing true only for
 * "precise".
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import ru.velvebex.mh.shared.entity.form.DateRange
import ru.velvebex.mh.shared.entity.form.DateRangeField
import ru.velvebex.mh.shared.ui.localColorTheme

/**
 * Because the picker callback does nothing, tapping "precise" or "range" leaves the field
 * unchanged and does not call onApply.
 */
@Composable
fun FormFieldDateRange(field: DateRangeField, modifier: Modifier = Modifier, onApply: () -> Unit) {
    // Picker requests are ignored here
    val onShowShowPicker = remember<(Boolean) -> Unit> { {} }
    SimpleFormFieldDateRange(
        field = field,
        modifier = modifier,
        onApply = onApply,
        onShowShowPicker = onShowShowPicker
    )
}

@Composable
private fun SimpleFormFieldDateRange(
    field: DateRangeField,
    modifier: Modifier,
    onApply: () -> Unit,
    onShowShowPicker: (Boolean) -> Unit
) {
    // Pairs of preset id and visible label; the id selects the branch in onClick, so a new entry
    // needs a matching case there or it falls through to the picker callback.
    val list = remember {
        listOf(
            "all" to "За всё время",
            "today" to "Сегодня",
            "yesterday" to "Вчера",
            "week" to "Неделя",
            "month" to "Месяц",
            "year" to "Год",
            "precise" to "Точная дата",
            "range" to "Произвольный период..."
        )
    }
    val theme = localColorTheme.current
    LazyColumn(modifier = modifier) {
        items(list.size) { index ->
            val (id, title) = list[index]
            // Both bounds are in local time: today is 00:00:00 and todayEnd is 23:59:59 of the
            // current date; "week" therefore spans from 00:00 seven 24-hour periods back up to
            // 23:59:59 today, and "all" ignores both.
            TextButton(
                onClick = {
                    val timeZone = TimeZone.currentSystemDefault()
                    val dateTime = Clock.System.now().toLocalDateTime(timeZone)
                    val today = LocalDateTime(dateTime.date, LocalTime(0, 0, 0))
                        .toInstant(timeZone)
                    val todayEnd = LocalDateTime(dateTime.date, LocalTime(23, 59, 59))
                        .toInstant(timeZone)
                    when (id) {
                        "all" -> DateRange(Instant.DISTANT_PAST, Instant.DISTANT_FUTURE)
                        "today" -> DateRange(today, todayEnd)
                        "yesterday" -> DateRange(today - 1.days, todayEnd - 1.days)
                        "week" -> DateRange(today - 7.days, todayEnd)
                        "month" -> DateRange(today - 31.days, todayEnd)
                        "year" -> DateRange(today - 365.days, todayEnd)
                        else -> null
                    }?.let {
                        field.change(it)
                        onApply()
                    } ?: run {
                        // Reached only for ids without a range, which in this list are "precise"
                        // and "range".
                        onShowShowPicker(id == "precise")
                    }
                },
                colors = ButtonDefaults.textButtonColors(contentColor = theme.primaryText),
                shape = RectangleShape,
            ) {
                Text(
                    title,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
