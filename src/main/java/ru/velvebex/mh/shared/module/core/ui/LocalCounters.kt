/*
 * Composition local of string-keyed counts, an empty map when nothing provides one.
 */
package ru.velvebex.mh.shared.module.core.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalCounters: ProvidableCompositionLocal<Map<String, Int>> = compositionLocalOf { emptyMap() }
