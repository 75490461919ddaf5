/*
 * Loads PassportDetails for several items of one page for the current account. The category URL,
 * the page URL and a StringIds list are read from the parameters, and one getDgTwinPassport
 * request is made per id. The responses are collected in the same order as the ids.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.data.PassportDetails
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.StringIds

class RemoteDigitalTwinPassportDetailsRepository (
    val account: Account,
    val api: DigitalTwinApi
) : BaseRepository<PassportDetails>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<PassportDetails> {

        val categoryUrl = parameters.getRequiredParameter<CategoryUrl>().url
        val pageUrl = parameters.getRequiredParameter<PageUrl>().url
        val stringIds = parameters.getRequiredParameter<StringIds>()

        // The requests run one after another inside map, so the result items line up with
        // stringIds.ids. An empty id list returns an empty result without calling the API, and a
        // duplicate id is fetched again.
        return QueryResult(
            query = parameters,
            items = stringIds.ids.map { itemId ->
                api.getDgTwinPassport(
                    accountId = account.id,
                    categoryUrlName = categoryUrl,
                    pageUrlName = pageUrl,
                    itemId = itemId
                ).response
            }
        )
    }
}
