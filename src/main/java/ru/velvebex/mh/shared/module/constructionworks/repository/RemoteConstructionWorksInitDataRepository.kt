/*
 * Fetches construction-works init data for one city from the remote API and wraps it as a
 * single-item QueryResult.
 */
package ru.velvebex.mh.shared.module.constructionworks.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.constructionworks.api.ConstructionWorksApi
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteConstructionWorksInitDataRepository(account: Account, val api: ConstructionWorksApi) : BaseAccountRepository<ConstructionWorksInitData>(account) {
    override suspend fun query(query: List<Parameter>): QueryResult<ConstructionWorksInitData> {
        val cityId = query.getRequiredParameter<CityId>().cityId

        // The city id from the query is written into the returned copy, so the item records the
        // city it was requested for whatever the API put in that field.
        val result = api.getInitData(account.id, cityId).copy(
            cityId = cityId,
        )
        // The result always holds exactly one element.
        return QueryResult(query, listOf(result))
    }
}
