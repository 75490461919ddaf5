/*
 * Registers the given main-page repository with MapRepositoryRegistry as a single pair keyed by
 * the InvestmentMainPage class, and also exposes it as the mainPage property.
 */
package ru.velvebex.mh.shared.module.investment.repository

import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class InvestmentRepositoryRegistry(
    val mainPage: Repository<InvestmentMainPage>,
): MapRepositoryRegistry(
    InvestmentMainPage::class to mainPage,
)
