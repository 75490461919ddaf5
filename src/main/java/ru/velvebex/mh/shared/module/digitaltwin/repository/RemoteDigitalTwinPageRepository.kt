/*
 * Fetches one Page for the current account from DigitalTwinApi. The page is addressed by a
 * category URL and a page URL read from the query parameters, and the result is a QueryResult that
 * echoes those parameters back.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteDigitalTwinPageRepository (
    val account: Account,
    val api: DigitalTwinApi
) : BaseRepository<Page>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<Page> {

        val categoryUrl = parameters.getRequiredParameter<CategoryUrl>().url
        val pageUrl = parameters.getRequiredParameter<PageUrl>().url

        // The result holds exactly one item, the response of a single getDgTwinPage call, and
        // carries no attributes such as a total count.
        return QueryResult(
            query = parameters,
            items = listOf(api.getDgTwinPage(account.id, categoryUrl, pageUrl).response)
        )
    }
}
