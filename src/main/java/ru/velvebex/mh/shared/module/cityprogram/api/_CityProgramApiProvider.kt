/*
 * Implements ClassProvider so a CityProgramApi can be built from a Ktorfit instance; each create
 * call returns a new _CityProgramApiImpl.
 */
package ru.velvebex.mh.shared.module.cityprogram.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _CityProgramApiProvider : ClassProvider<CityProgramApi> {
    /**
     * Method to create an instance of [CityProgramApi]
     */
    override fun create(_ktorfit: Ktorfit): CityProgramApi = _CityProgramApiImpl(_ktorfit)
}
