/*
 * Swaps a date filter's options for a fixed set of named periods and turns a chosen period into
 * start and end bounds, as epoch-millisecond strings in the default time zone.
 */
package ru.velvebex.mh.dgtwin.model

import java.util.Calendar

/**
 * Keeps the source filter's id and label but forces the single-choice type.
 */
fun Category.Page.Filter.createDateChoiceFilter() = let {
    Category.Page.Filter(
        type = Category.Page.Filter.TYPE_SINGLE,
        id = it.id,
        label = it.label,
        options = linkedMapOf(
            "all" to "За всё время",
            "today" to "Сегодня",
            "yesterday" to "Вчера",
            "week" to "Неделя",
            "month" to "Месяц",
            "year" to "Год",
            "precise" to "Точная дата",
            "range" to "Произвольный период..."
        )
    )
}

/**
 * Unknown keys, including precise and range, give an empty list.
 */
fun dateSelectionForDateFilterOption(option: String): List<String> {
    // The all option runs from the epoch to the current instant, not to the end of the day.
    if (option == "all") {
        return listOf("0", System.currentTimeMillis().toString())
    }
    val calendar = Calendar.getInstance()
    val calendarBaseMillis = calendar.timeInMillis
    calendar.apply {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        // Longer periods start the day after the same date one period back
        when (option) {
            "week", "month", "year" -> add(Calendar.DAY_OF_YEAR, 1)
        }
        when (option) {
            "today" -> Unit
            "yesterday" -> add(Calendar.DAY_OF_YEAR, -1)
            "week" -> add(Calendar.WEEK_OF_YEAR, -1)
            "month" -> add(Calendar.MONTH, -1)
            "year" -> add(Calendar.YEAR, -1)
            else -> return emptyList()
        }
    }
    val firstMillis = calendar.timeInMillis
    // Only yesterday ends on its own start day. Every other period ends at 23:59:59 today; for
    // example, week run on the 10th covers the 4th at 00:00 through the 10th at 23:59:59.
    if (option != "yesterday") {
        calendar.timeInMillis = calendarBaseMillis
    }
    val lastMillis = calendar.apply {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 59)
        set(Calendar.MINUTE, 59)
        set(Calendar.HOUR_OF_DAY, 23)
    }.timeInMillis
    return listOf(firstMillis, lastMillis).map { it.toString() }
}
