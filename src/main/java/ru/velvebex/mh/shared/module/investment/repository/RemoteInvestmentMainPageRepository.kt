/*
 * Fetches the investment main page from InvestmentApi for the account bound at construction, and
 * wraps that one response in a QueryResult.
 */
package ru.velvebex.mh.shared.module.investment.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.investment.api.InvestmentApi
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteInvestmentMainPageRepository(
    val account: Account,
    val api: InvestmentApi,
): BaseRepository<InvestmentMainPage>() {
    /**
     * The parameters do not change the request and are only echoed back in the result, so every
     * call asks for the same account's page.
     */
    override suspend fun query(parameters: List<Parameter>): QueryResult<InvestmentMainPage> {

        return api
            .getInvestmentMainPage(account.id)
            .response
            .let {
                // Each result holds exactly one item, the page taken from the response.
                QueryResult(
                    parameters,
                    listOf(it),
                )
            }
    }
}
