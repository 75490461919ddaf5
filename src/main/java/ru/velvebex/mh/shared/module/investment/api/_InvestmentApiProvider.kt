/*
 * Implements ClassProvider so an InvestmentApi implementation can be created from a given Ktorfit
 * instance.
 */
package ru.velvebex.mh.shared.module.investment.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _InvestmentApiProvider : ClassProvider<InvestmentApi> {
    override fun create(_ktorfit: Ktorfit): InvestmentApi = _InvestmentApiImpl(_ktorfit)
}
