/*
 * Composition locals pass the areas and the current city down the tree; reads with no provider
 * return an empty list and null.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import ru.velvebex.mh.shared.module.city.data.Area

val LocalAreas: ProvidableCompositionLocal<List<Area>> = compositionLocalOf { emptyList() }
val LocalCity: ProvidableCompositionLocal<Area.City?> = compositionLocalOf { null }
