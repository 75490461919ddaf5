/*
 * A provider whose create returns a new _CityApiImpl bound to the given Ktorfit.
 */
package ru.velvebex.mh.shared.module.city.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _CityApiProvider : ClassProvider<CityApi> {
  override fun create(_ktorfit: Ktorfit): CityApi = _CityApiImpl(_ktorfit)
}
