/*
 * Declares the call that fetches the investment main page for one account.
 */
package ru.velvebex.mh.shared.module.investment.api

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Tag
import ru.velvebex.mh.shared.api.data.SimpleResponse
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage

interface InvestmentApi {

    /**
     * accountId becomes a request attribute, not part of the URL.
     */
    @GET("investment")
    suspend fun getInvestmentMainPage(@Tag accountId: String): SimpleResponse<InvestmentMainPage>

}
