/*
 * Lets Ktorfit build a RentApi by handing its Ktorfit instance to _RentApiImpl.
 */
package ru.velvebex.mh.shared.module.rent.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

class _RentApiProvider : ClassProvider<RentApi> {
    override fun create(_ktorfit: Ktorfit): RentApi {
        return _RentApiImpl(_ktorfit)
    }
}
