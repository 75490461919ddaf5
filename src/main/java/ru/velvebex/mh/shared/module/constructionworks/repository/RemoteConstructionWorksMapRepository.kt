/*
 * Fetches the construction-works map for one city and account from the remote API and returns it
 * as a single-item QueryResult tied to the query.
 */
package ru.velvebex.mh.shared.module.constructionworks.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.repository.BaseAccountRepository
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.constructionworks.api.ConstructionWorksApi
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksMap
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getRequiredParameter

class RemoteConstructionWorksMapRepository(account: Account, val api: ConstructionWorksApi) : BaseAccountRepository<ConstructionWorksMap>(account) {
    override suspend fun query(query: List<Parameter>): QueryResult<ConstructionWorksMap> {
        // CityId is the only parameter read, so other parameters in the query do not change the
        // request.
        val cityId = query.getRequiredParameter<CityId>().cityId
        val result = api.getMap(account.id, cityId)
        // Unlike the init data, the map is returned as the API gave it, with no city id copied in.
        return QueryResult(query, listOf(result))
    }
}
