/*
 * Supplies Ktorfit with a factory that builds the OpenDataApi implementation bound to the Ktorfit
 * instance it receives.
 */
package ru.velvebex.mh.shared.module.opendata.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _OpenDataApiProvider : ClassProvider<OpenDataApi> {
override fun create(_ktorfit: Ktorfit): OpenDataApi = _OpenDataApiImpl(_ktorfit)
}
