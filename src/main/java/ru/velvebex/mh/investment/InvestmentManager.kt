/*
 * Fetches the investment main page from the API client using the bearer token held in preferences,
 * and gives callers a Single that emits the typed page.
 */
package ru.velvebex.mh.investment

import io.reactivex.Single
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.investment.model.InvestmentMainPage
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class InvestmentManager(
    val client: MhomeApiClient,
    val preferences: SharedPrefService,
) {

    /**
     * The cast runs inside map. A response whose entity is not an InvestmentMainPage throws there,
     * and the Single ends with that error instead of emitting a page.
     */
    fun getMainPage(): Single<InvestmentMainPage> =
        client.getInvestmentMainPage(preferences.tokenBearer).sanitize().map { it.entity as InvestmentMainPage }
}
