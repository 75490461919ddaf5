/*
 * Extension that creates the InvestmentApi implementation from a Ktorfit instance.
 */
package ru.velvebex.mh.shared.module.investment.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createInvestmentApi(): InvestmentApi = _InvestmentApiImpl(this)
