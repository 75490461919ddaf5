/*
 * Sync request parameter stamped with its creation time, so instances created at different
 * instants compare unequal.
 */
package ru.velvebex.mh.shared.viewmodel

import kotlin.time.Clock
import kotlin.time.Instant
import ru.velvebex.mh.shared.repository.TransitiveParameter

data class Sync(val requestTime: Instant = Clock.System.now()) : TransitiveParameter
