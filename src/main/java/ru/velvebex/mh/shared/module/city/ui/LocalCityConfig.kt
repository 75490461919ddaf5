/*
 * Composition local for the city configuration; reads with no provider return null.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import ru.velvebex.mh.shared.module.city.data.CityConfig

val LocalCityConfig: ProvidableCompositionLocal<CityConfig?> = compositionLocalOf { null }
