package ru.velvebex.mh.shared.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Instant

/**
 * Formats epoch milliseconds in the device time zone, e.g. "05.03.2024 14:07", or "05.03.2024"
 * without the time.
 */
@JvmName("formatSimpleDateTimeOf")
fun formatSimpleDateTime(millis: Long, withTime: Boolean = true): String =
    SimpleDateFormat(if (withTime) "dd.MM.yyyy HH:mm" else "dd.MM.yyyy", Locale.getDefault())
        .format(Date(millis))

fun Long.formatSimpleDateTime(withTime: Boolean = true): String =
    formatSimpleDateTime(millis = this, withTime = withTime)

/**
 * The date of this instant in the device time zone: "05.03.2024", or "05.03" without the year.
 */
fun Instant.formatSimpleDate(withYear: Boolean = true): String =
    SimpleDateFormat(if (withYear) "dd.MM.yyyy" else "dd.MM", Locale.getDefault())
        .format(Date(toEpochMilliseconds()))
