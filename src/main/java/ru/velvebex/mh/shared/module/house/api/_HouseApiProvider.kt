/*
 * Gives Ktorfit a ClassProvider that builds _HouseApiImpl for a given Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.house.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

class _HouseApiProvider : ClassProvider<HouseApi> {
    override fun create(_ktorfit: Ktorfit): HouseApi = _HouseApiImpl(_ktorfit)
}
