/*
 * Implements Ktorfit's ClassProvider for ClaimApi and creates a new _ClaimApiImpl bound to the
 * given Ktorfit on each create call.
 */
package ru.velvebex.mh.shared.module.claim.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _ClaimApiProvider : ClassProvider<ClaimApi> {
  public override fun create(_ktorfit: Ktorfit): ClaimApi = _ClaimApiImpl(_ktorfit)
}
