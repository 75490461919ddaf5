/*
 * ClassProvider whose create returns a new _IncidentApiImpl for the given Ktorfit, which lets
 * IncidentApi be built through the provider interface.
 */
package ru.velvebex.mh.shared.module.incident.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _IncidentApiProvider : ClassProvider<IncidentApi> {
  public override fun create(_ktorfit: Ktorfit): IncidentApi = _IncidentApiImpl(_ktorfit)
}
