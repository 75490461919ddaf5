package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig

/**
 * The name some callers use for [LocalCityConfig].
 */
val localCityConfig: ProvidableCompositionLocal<CityConfig?>
    get() = LocalCityConfig

/**
 * The name some callers use for [LocalCity].
 */
val localCity: ProvidableCompositionLocal<Area.City?>
    get() = LocalCity
