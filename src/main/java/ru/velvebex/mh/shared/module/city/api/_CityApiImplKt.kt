/*
 * Builds a CityApi backed by the receiving Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.city.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createCityApi(): CityApi {
  return _CityApiImpl(this)
}
