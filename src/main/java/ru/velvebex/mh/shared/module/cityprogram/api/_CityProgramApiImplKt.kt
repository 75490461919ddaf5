@file:JvmName("_CityProgramApiImplKt")

package ru.velvebex.mh.shared.module.cityprogram.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * @return An implementation of the [CityProgramApi] interface.
 */
public fun Ktorfit.createCityProgramApi(): CityProgramApi = _CityProgramApiImpl(this)
