/*
 * Loads a house's feed from HouseApi for the current account and returns it as a repository query
 * result. Incidents and articles come back as separate lists and are merged into one list, newest
 * first. The house and its counters are attached as an extra.
 */
package ru.velvebex.mh.shared.module.house.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.house.api.HouseApi
import ru.velvebex.mh.shared.module.house.data.HouseFeedItem
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter
import ru.velvebex.mh.shared.repository.getRequiredParameter
import ru.velvebex.mh.shared.repository.parameter.Count
import ru.velvebex.mh.shared.repository.parameter.LongIds
import ru.velvebex.mh.shared.repository.parameter.ToDate

class RemoteHouseFeedRepository(
    val account: Account,
    val api: HouseApi
) : BaseRepository<HouseFeedItem>() {

    override suspend fun query(parameters: List<Parameter>): QueryResult<HouseFeedItem> {
        val homeIds = parameters.getRequiredParameter<LongIds>()
        // Without a Count parameter, 30 items are requested.
        val count = parameters.getParameter<Count>()?.count ?: 30
        val lastDate = parameters.getParameter<ToDate>()?.date

        // Only the first of the LongIds is sent, so an empty id list makes first() throw. A
        // missing ToDate is passed as a null lastDate.
        val feedResponse = api.getHomeFeed(account.id, homeIds.ids.first(), lastDate, count, null)
        // Either list may be null and then counts as empty. For example, 2 incidents and 3
        // articles give 5 items sorted by created.
        val items: List<HouseFeedItem> = (feedResponse.incidents.orEmpty() + feedResponse.articles.orEmpty())
            .sortedByDescending { it.created }

        return QueryResult(parameters, items, listOf(HouseFeedExtra(feedResponse.house, feedResponse.counters)))
    }
}
