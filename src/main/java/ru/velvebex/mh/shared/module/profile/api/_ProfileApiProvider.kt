/*
 * Supplies ProfileApi to Ktorfit's ClassProvider lookup by building _ProfileApiImpl around the
 * given Ktorfit.
 */
package ru.velvebex.mh.shared.module.profile.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

class _ProfileApiProvider() : ClassProvider<ProfileApi> {
    override fun create(_ktorfit: Ktorfit): ProfileApi = _ProfileApiImpl(_ktorfit)
}
