package ru.velvebex.mh.shared.entity.form

import kotlin.time.Instant

/**
 * Date range data class.
 */
data class DateRange(val from: Instant, val to: Instant)
