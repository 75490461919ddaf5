package ru.velvebex.mh.shared.module.house.api

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Creates a Ktorfit implementation of [HouseApi].
 */
public fun Ktorfit.createHouseApi(): HouseApi  = _HouseApiImpl(this)
