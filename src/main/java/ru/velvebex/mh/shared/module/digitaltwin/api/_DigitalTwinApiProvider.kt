/*
 * Lets Ktorfit create DigitalTwinApi through its ClassProvider hook by returning a new
 * implementation bound to the given Ktorfit.
 */
package ru.velvebex.mh.shared.module.digitaltwin.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _DigitalTwinApiProvider: ClassProvider<DigitalTwinApi> {
  override fun create(_ktorfit: Ktorfit): DigitalTwinApi = _DigitalTwinApiImpl(_ktorfit)
}
